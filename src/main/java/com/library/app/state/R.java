package com.library.app.state;

public final class R {
  private R() {}
}
