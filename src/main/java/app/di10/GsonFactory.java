/*
 * Dagger factory that supplies the app's Gson by calling NetworkModule.provideGson. get() and the
 * static provideGson both take that route, and the result is null-checked before it is handed on.
 */
package app.di10;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GsonFactory implements Factory<Gson> {

    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    public static GsonFactory create(NetworkModule module) {
        return new GsonFactory(module);
    }

    /**
     * Static entry point that needs no factory instance; a null from the module becomes a
     * NullPointerException here rather than reaching the graph.
     */
    public static Gson provideGson(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideGson());
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }
}
