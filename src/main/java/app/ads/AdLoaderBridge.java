/*
 * Declares the operations of a loader exposed through Android's IInterface, so it can be backed by
 * a Binder object. Callers register the ad callback, event, conversion, adapter, native, load and
 * custom template listeners, supply view options, targeting and request data, and obtain the
 * loader through getLoader. The interface itself imposes no call order.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzaei;
import com.google.android.gms.internal.ads.zzajy;
import com.google.android.gms.internal.ads.zzvt;

public interface AdLoaderBridge extends IInterface {
  void setAdCallback(AdCallback callback);

  /**
   * Binds one ad unit id to both an OnAppEventListener and an AppEventListener in a single call.
   */
  void registerEventListeners(
      String adUnitId,
      OnAppEventListener onAppEventListener,
      AppEventListener appEventListener);

  void setConversionListener(ConversionListener conv);

  void setAdapterListener(AdapterListener adapterListener);

  AdLoaderHandle getLoader();

  void setNativeListener(NativeListener nativeListener, zzvt adSize);

  void setAidData(zzaei aidData);

  void setAdManagerAdViewOptions(AdManagerAdViewOptions options);

  void setLoadListener(LoadListener listener);

  void setRequestOptions(zzajy request);

  void setCustomTemplateListener(CustomTemplateListener customTemplateListener);

  void setPublisherAdViewOptions(PublisherAdViewOptions options);

  void setTargetingInfo(TargetingInfo targetingInfo);
}
