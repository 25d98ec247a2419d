/*
 * Turns a generic widget model into upsell display text and forwards button presses to navigation.
 * fetchWidgetData builds UpsellDisplayData on the injected dispatcher and passes it to
 * postStaticData with the widget's uuid. upsellButtonPressed delegates straight to the flow
 * coordinator. isModelSupported lets callers check a model before choosing this director.
 */
package media.luminary.phone.luminary.views.widgets.upsell

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import media.luminary.client.model.GenericWidgetModel
import media.luminary.phone.luminary.dvice.base.BaseDVICEWidgetDirector

class UpsellWidgetDirector @Inject constructor(
        private val flowCoordinator: IUpsellWidgetFlowCoordinator,
        private val coroutineDispatcher: CoroutineDispatcher
) : BaseDVICEWidgetDirector<UpsellDisplayData, Any>(), IUpsellWidgetDirector {

    override fun upsellButtonPressed() {
        flowCoordinator.navigateToPremiumUpSell()
    }

    override fun fetchWidgetData(genericWidgetModel: GenericWidgetModel) {
        // GlobalScope ties this coroutine to no lifecycle, so it runs to completion even if the
        // widget goes away.
        GlobalScope.launch(coroutineDispatcher) {
            val title = genericWidgetModel.title ?: ""
            val subTitle = genericWidgetModel.subTitle ?: ""
            // A null ctaText becomes "", which makes UpsellWidgetView hide its button.
            val ctaText = genericWidgetModel.ctaText ?: ""
            postStaticData(UpsellDisplayData(title, subTitle, ctaText), genericWidgetModel.widgetUuid)
        }
    }

    companion object {
        /**
         * True only for a STATIC widget type, PROMO layout and NONE service type together; any
         * other combination returns false.
         */
        fun isModelSupported(genericWidgetModel: GenericWidgetModel): Boolean {
            //The model supports Static, Promo and None types only
            return genericWidgetModel.widgetType == GenericWidgetModel.WidgetType.STATIC &&
                    genericWidgetModel.layoutType == GenericWidgetModel.LayoutType.PROMO &&
                    genericWidgetModel.serviceType == GenericWidgetModel.ServiceType.NONE
        }
    }
}
