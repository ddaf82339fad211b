/*
 * Declares an empty loader subclass, so all its behavior is inherited from LoaderBase.
 */
package app.ads;

import loading.LoaderBase;

public final class AppOpenLoaderStub extends LoaderBase {}
