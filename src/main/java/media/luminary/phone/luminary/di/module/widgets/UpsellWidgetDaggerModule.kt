/*
 * Aliases IUpsellWidgetFlowCoordinator to UpsellWidgetFlowCoordinator inside the upsell widget's
 * subcomponent, so consumers depend only on the interface.
 */
package media.luminary.phone.luminary.di.module.widgets

import dagger.Binds
import dagger.Module

import media.luminary.phone.luminary.views.widgets.upsell.IUpsellWidgetFlowCoordinator
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetFlowCoordinator

@Module
abstract class UpsellWidgetDaggerModule {

    @Binds
    abstract fun providesUpsellWidgetFlowCoordinator(flowCoordinator: UpsellWidgetFlowCoordinator)
            : IUpsellWidgetFlowCoordinator

}
