/*
 * Wires PremiumUpsellView's subcomponent. It puts PremiumUpSellDirector into the ViewModel
 * multibinding map under its class key, and supplies the view's NavController and analytics screen
 * name. The @Provides methods sit in a nested object pulled in through includes because the outer
 * class is abstract for its @Binds method.
 */
package media.luminary.phone.luminary.di.module

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpSellDirector
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView

@Module(includes = [PremiumUpsellDaggerModule.ProvidesModule::class])
abstract class PremiumUpsellDaggerModule {
    @Binds
    @IntoMap
    @ViewModelKey(PremiumUpSellDirector::class)
    internal abstract fun providesPremiumUpsellDirector(director: PremiumUpSellDirector): ViewModel


    @Module
    object ProvidesModule {
        /**
         * Unscoped, so findNavController runs on each request. The view must be hosted in a
         * navigation graph by then, or the call throws.
         */
        @Provides
        fun providesFragmentNavController(fragment: PremiumUpsellView): NavController
                = fragment.findNavController()

        /**
         * getString needs the view attached to a context when this runs.
         */
        @Provides
        @Named("AnalyticsScreenName")
        fun providesAnalyticsScreenName(fragment: PremiumUpsellView): String =
                fragment.getString(R.string.premium_upsell_screen_name)
    }
}
