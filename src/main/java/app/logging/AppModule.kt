/*
 * Declares two Kodein DI modules: a shared "main" module for analytics, preferences, remote
 * config, billing, fonts and sale data, and an "ads" module built per call for ad wiring. Most
 * bindings are singletons, so each object is built on first request and then reused within the
 * container. One BillingServiceImpl instance backs the BillingService, SubscriptionRepository and
 * BillingManager bindings, and the RemoteConfig instance also serves AppConfig.
 */
package app.logging

import ads.AdsManager
import android.app.Application
import android.content.Context
import app.ads2.AppContext
import app.ads2.createAdsManagerWithDefaults
import app.fonts.AppPreferences
import app.fonts.FontRepository
import app.fonts.RemoteConfigImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.soltalio.fonts3.data.room.AppDatabase
import billing.BillingServiceImpl
import config.ConsentConfig
import data.dao.SaleDao
import definition.AssetProvider
import definition.SubscriptionRepository
import fonts.FontDatabase
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import org.kodein.di.with
import pages.AppConfig
import pages.BillingManager
import pages.BillingService
import pages.ConsentApplicationDelegate
import pages.Preferences
import pages.RemoteConfig

/**
 * Returns the same module object on every call, because mainModule is created once at file level.
 */
fun getMainModule() = mainModule

private val mainModule = DI.Module(name = "main") {
    mainBindings(this)
}

/**
 * Creates a new module on each call, capturing the given application for the AdsManager binding.
 */
fun adsModule(application: AppContext) = DI.Module(name = "ads") {
    adsBindings(application, this)
}

private fun mainBindings(module: DI.Builder) = with(module) {
    // As a provider, this calls FirebaseAnalytics.getInstance on every resolution, using the
    // Context bound in the container.
    bind { provider { FirebaseAnalytics.getInstance(instance<Context>()) } }
    // Blocks until the preferences instance is available.
    bind<Preferences>() with singleton { runBlocking { AppPreferences.deferredInstance.await() } }
    bind<RemoteConfig>() with singleton { RemoteConfigImpl() }
    // The product list is read from RemoteConfig once, when this singleton is first built.
    bind<BillingServiceImpl>() with singleton { BillingServiceImpl(instance<Application>(), listOf(instance<RemoteConfig>().product())) }
    // These three bindings resolve to the one BillingServiceImpl singleton.
    bind<BillingService>() with singleton { instance<BillingServiceImpl>() }
    bind<SubscriptionRepository>() with singleton { instance<BillingServiceImpl>() }
    bind<BillingManager>() with singleton { instance<BillingServiceImpl>() }
    bind<AppConfig>() with singleton { instance<RemoteConfig>() }
    bind { singleton { FontDatabase.getDatabase(instance<Application>()) } }
    bind<ConsentApplicationDelegate>() with singleton { ConsentApplicationDelegate(instance<Application>()) }
    bind<FontRepository>() with singleton { FontRepository(instance<AppDatabase>(), instance<BillingService>()) }
    bind<AssetProvider>() with singleton { AssetProvider() }
    bind<SaleDao>() with singleton { instance<AppDatabase>().saleDao() }
}

private fun adsBindings(application: AppContext, module: DI.Builder) = with(module) {
    bind<AdsManager>() with singleton { createAdsManagerWithDefaults(application, ConsentConfig) }
    // ConsentConfig.bannerAdUnitId is read when the module is built, not on lookup.
    constant(tag = "bannerAdUnitId") with ConsentConfig.bannerAdUnitId
}
