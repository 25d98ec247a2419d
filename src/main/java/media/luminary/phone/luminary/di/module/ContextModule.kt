/*
 * Binds the Application as the Context type with no provider body; Dagger generates the
 * implementation.
 */
package media.luminary.phone.luminary.di.module

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module

@Module
abstract class ContextModule {

    @Binds
    internal abstract fun provideContext(application: Application): Context
}
