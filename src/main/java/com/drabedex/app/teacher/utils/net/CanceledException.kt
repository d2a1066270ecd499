/*
 * DisposableObserverWrapper raises this on disposal, and ResponseHelper maps it to an empty
 * message.
 */
package com.drabedex.app.teacher.utils.net

import java.io.IOException

class CanceledException(message: String) : IOException(message)
