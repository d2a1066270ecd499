package com.drabedex.app.teacher.read;

/**
 * 文章详情: the screen every caller opens with the extra "contentId". Its work is the one written in
 * ReadDetailActivityBackups (article page, comments, like/dislike, collect, share).
 */
public class ReadDetailActivity extends ReadDetailActivityBackups {
}
