package com.drabedex.app.teacher.hear;

import com.drabedex.app.teacher.hear.entity.MusicMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The play list shared by the audio screens and MediaPlayerService; Constant.currentIndex points
 * into it.
 */
public class MusicData {
    public static List<MusicMessage> allMusicList = new ArrayList<>();
}
