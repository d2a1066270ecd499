package com.drabedex.app.teacher.read;

/**
 * 阅读 home of ReadActivity: every article, newest first as the server lists them (the article list
 * with no title filter).
 */
public class ReadHomeFragment extends ReadListFragment {
}
