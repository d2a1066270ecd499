package com.drabedex.app.teacher.data.entity.event

/**
 * Posted when a publicity setting was changed elsewhere, so that the settings screen reloads.
 */
class RefreshPublicSettingsEvent
