/*
 * Supplies a native ad view delegate for a container frame and an overlay frame through one of
 * three paths: a RemoteClientApi, a remote creator loaded for the context, or a local fallback.
 * The remote creator path wraps the context and both frames, asks for a binder and turns it into a
 * delegate.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.widget.FrameLayout;

import java.util.Objects;

public final class NativeAdViewCreator extends ClientApiCall {
        public final RemoteCreators viewFactory;
        public final FrameLayout containerView;
        public final FrameLayout overlayView;
        public final Context context;

        @Override
        public final Object attachRemoteView(RemoteClientApi remote) {
                // Passes the container and overlay frames, each wrapped, to the client API; the
                // context is not used on this path.
                FrameLayout base = this.containerView;
                remote.WrappedObject baseWrapper = new remote.WrappedObject<>(base);
                FrameLayout overlay = this.overlayView;
                return remote.createNativeAdViewDelegate(baseWrapper, new remote.WrappedObject<>(overlay));
        }

        @Override
        public final Object createNativeAdViewDelegate() {
                remote.RemoteInstanceCreator factory = this.viewFactory.nativeAdViewDelegateCreator;
                Context ctx = this.context;
                FrameLayout base = this.containerView;
                FrameLayout overlay = this.overlayView;
                // Throws NullPointerException if the view factory has no delegate creator.
                Objects.requireNonNull(factory);
                try {
                        if (false) {
                                throw (RemoteException) null;
                        }
                        remote.WrappedObject proxy = new remote.WrappedObject<>(ctx);
                        remote.WrappedObject baseProxy = new remote.WrappedObject<>(base);
                        remote.WrappedObject overlayProxy = new remote.WrappedObject<>(overlay);
                        IBinder result = ((NativeAdViewDelegateCreator) factory.getRemoteInstance(ctx)).newNativeAdViewDelegate(proxy, baseProxy, overlayProxy);
                        if (result != null) {
                                // Uses the local object when the binder is in this process and
                                // implements the delegate type; otherwise it wraps the binder in a
                                // proxy.
                                IInterface iface = result.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
                                return iface instanceof NativeAdViewDelegate ? (NativeAdViewDelegate) iface : new NativeAdViewDelegateProxy(result);
                        }
                } catch (RemoteException | remote.RemoteInstanceCreator.CreationException ex) {
                        logging.AdLog.warn("Could not create remote NativeAdViewDelegate.", ex);
                }
                return null;
        }

        @Override
        public final Object createFallbackDelegate() {
                // Records that the local fallback was used for this context, then builds the local
                // delegate.
                RemoteCreators.reportLocalFallback(this.context, "native_ad_view_delegate");
                return new LocalNativeAdViewDelegate();
        }

        public NativeAdViewCreator(RemoteCreators viewFactory, FrameLayout baseView, FrameLayout overlayView, Context context) {
                super();
                this.viewFactory = viewFactory;
                this.containerView = baseView;
                this.overlayView = overlayView;
                this.context = context;
        }
}
