/*
 * Builds a new AdPreloader on each get() call. It reads the current value from five injected
 * sources (context, executor, storage info, cache settings and preload config) and adds a
 * PreloadState created for that preloader alone.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdPreloaderFactory implements SourceFactory {
    public final InstanceSource<Context> context;
    public final InstanceSource<Executor> executor;
    public final InstanceSource<StorageInfo> storageInfo;
    public final InstanceSource<CacheSettings> cacheSettings;
    public final InstanceSource<PreloadConfig> preloadConfig;

    /**
     * The parameters are raw sources, so callers must pass sources of the matching types in this
     * exact order.
     */
    public AdPreloaderFactory(InstanceSource context, InstanceSource executor, InstanceSource storageInfo, InstanceSource cacheSettings, InstanceSource preloadConfig) {
        this.context = context;
        this.executor = executor;
        this.storageInfo = storageInfo;
        this.cacheSettings = cacheSettings;
        this.preloadConfig = preloadConfig;
    }

    @Override
    public final Object get() {
        return new AdPreloader(this.context.get(), this.executor.get(), this.storageInfo.get(), this.cacheSettings.get(), this.preloadConfig.get(), new PreloadState());
    }
}
