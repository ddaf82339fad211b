/*
 * Builds a new AdService on each get() call by resolving eleven sources in the order the AdService
 * constructor expects. Ten of them come from the caller. The executor is always the shared default
 * executor source, which callers cannot replace. The static create method only forwards its
 * arguments to the constructor.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements SourceFactory {
    public final InstanceSource<Context> context;
    public final InstanceSource<Executor> executor;
    public final InstanceSource<ScheduledExecutorService> scheduler;
    public final InstanceSource<RequestParams> requestParams;
    public final InstanceSource<AdSpec> adSpec;
    public final InstanceSource<SignalCollector> signalCollector;
    public final InstanceSource<ScreenState> screenState;
    public final InstanceSource<View> view;
    public final InstanceSource<ActivityTracker> activityTracker;
    public final InstanceSource<MeasurementSettings> measurementSettings;
    public final InstanceSource<MeasurementClient> measurementClient;

    /**
     * Parameters are raw and lack the executor, so scheduler follows context directly here.
     * Passing sources in the wrong order still compiles.
     */
    public ServiceFactory(InstanceSource context, InstanceSource scheduler, InstanceSource requestParams, InstanceSource adSpec, InstanceSource signalCollector, InstanceSource screenState, InstanceSource view, InstanceSource activityTracker, InstanceSource measurementSettings, InstanceSource measurementClient) {
        ExecutorFactory defaultExecutor = ExecutorSources.defaultExecutor;
        this.context = context;
        // The field is filled from the default executor source, which is why no executor parameter
        // exists.
        this.executor = defaultExecutor;
        this.scheduler = scheduler;
        this.requestParams = requestParams;
        this.adSpec = adSpec;
        this.signalCollector = signalCollector;
        this.screenState = screenState;
        this.view = view;
        this.activityTracker = activityTracker;
        this.measurementSettings = measurementSettings;
        this.measurementClient = measurementClient;
    }

    public static ServiceFactory create(InstanceSource context, InstanceSource scheduler, InstanceSource requestParams, InstanceSource adSpec, InstanceSource signalCollector, InstanceSource screenState, InstanceSource view, InstanceSource activityTracker, InstanceSource measurementSettings, InstanceSource measurementClient) {
        return new ServiceFactory(context, scheduler, requestParams, adSpec, signalCollector, screenState, view, activityTracker, measurementSettings, measurementClient);
    }

    @Override
    public final Object get() {
        // All eleven sources are resolved afresh on each call and passed by position. Since a
        // ScheduledExecutorService is also an Executor, swapping those two would compile and go
        // unnoticed.
        return new AdService(this.context.get(), this.executor.get(), this.scheduler.get(), this.requestParams.get(), this.adSpec.get(), this.signalCollector.get(), this.screenState.get(), this.view.get(), this.activityTracker.get(), this.measurementSettings.get(), this.measurementClient.get());
    }
}
