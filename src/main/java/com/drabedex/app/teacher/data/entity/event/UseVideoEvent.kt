package com.drabedex.app.teacher.data.entity.event

import com.drabedex.app.teacher.data.entity.response.AiCreationLatestRecords

/**
 * Posted when a school video is chosen for use in AI creation.
 */
class UseVideoEvent(val videoInfo: AiCreationLatestRecords.VideoInfo?)
