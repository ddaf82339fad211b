/*
 * A Factory whose get result depends on type: 0 returns a new AdLoadState on each call, and any
 * other value returns the string "interstitial".
 */
package app.ads;

public final class AdTypeSupplier implements Factory {
  public final int type;

  public AdTypeSupplier(int type) {
    this.type = type;
  }

  @Override
  public final Object get() {
    switch (type) {
      case 0:
        return new AdLoadState();
      default:
        return "interstitial";
    }
  }
}
