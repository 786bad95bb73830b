package com.drabelix.tvbridge;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int banner = 0x7f08004f;

    public static int button_background_focus = 0x7f080058;

    public static int button_background_normal = 0x7f080059;

    public static int button_background_pressed = 0x7f08005a;

    public static int button_focus = 0x7f08005b;
  }

  public static final class id {
    private id() {}

    public static int black_curtain = 0x7f0a005e;

    public static int button_go = 0x7f0a006b;

    public static int exoplayer_view = 0x7f0a00da;

    public static int url = 0x7f0a018e;

    public static int url_setter = 0x7f0a018f;

    public static int webview = 0x7f0a019a;
  }

  public static final class layout {
    private layout() {}

    public static int activity_web_view = 0x7f0d001c;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;
  }

  public static final class raw {
    private raw() {}

    public static int click = 0x7f100000;

    public static int configuration = 0x7f100001;

    public static int fiddle_root_michal_konecny = 0x7f100002;

    public static int proxy_milanwilczak = 0x7f100004;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f11001c;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f120005;

    public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x7f120151;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 0x7f140001;
  }
}
