/*
 * Exposes the Application given to the constructor as a singleton-scoped binding for the rest of
 * the graph.
 */
package app.di7;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {


    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication(){
        return application;
    }

}
