/*
 * Plain stand-in for the ad service, which is not rebuilt here: the modules the component is built
 * from, and the request component it hands out. They only let AdServiceComponent build and run;
 * none of them does the ad service's work.
 */
package solronex;

import android.content.Context;

/**
 * Each accessor hands out a provider of what the module supplies; here, the module itself.
 */
final class AdModule {
    static InstanceProvider<AdModule> bannerRendererSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> bannerSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> bodySource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> browserSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> bundleConfigSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> bundleExtrasSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> bundleSettingsSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> clientSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> configSetSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> contextSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> dispatcherSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> displaySource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> executorSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> extraBundleSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> featureConfigSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> featureFlagSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> featureStateSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> fetcherConfigSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> fetcherSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> listenerExecutorSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> measurementSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> packageSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> pipelineConfigSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> preferencesSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> renderSchedulerSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> rendererContextSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> rendererSinkSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> rewardedRendererSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> scheduleConfigSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> scheduledExecutorSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> sessionSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> slotSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> tickerSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> timeSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> timeoutSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> trackerSource(AdModule module) {
        return FixedProviders.of(module);
    }

    static InstanceProvider<AdModule> versionInfoSource(AdModule module) {
        return FixedProviders.of(module);
    }
}

/**
 * Keeps the config the app gives it.
 */
final class AppModule {
    final AdConfig config;

    AppModule(AdConfig config) {
        this.config = config;
    }
}

/**
 * Keeps the device info.
 */
final class SettingsModule {
    final DeviceInfo deviceInfo;

    SettingsModule(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    DeviceInfo deviceInfo() {
        return deviceInfo;
    }
}

/**
 * Keeps the app's context.
 */
final class ContextModule {
    final Context context;

    ContextModule(Context context) {
        this.context = context;
    }
}

final class SignalBindingModule {
}

final class SignalModule {
}

final class PolicyModule {
}

final class SinkModule {
}

final class ClickHandlerModule {
}

final class ExecutorModule {
}

final class InstanceModule {
}

final class ExtraSinkModule {
}

final class RequestModule {
}

final class RequestParams {
}

interface RequestComponent {
}

/**
 * Keeps the module, the component, the request and its params.
 */
final class RequestComponentImpl implements RequestComponent {
    final AdModule module;
    final AdServiceComponent component;
    final RequestModule request;
    final RequestParams params;

    RequestComponentImpl(AdModule module, AdServiceComponent component, RequestModule request, RequestParams params, Object unused) {
        this.module = module;
        this.component = component;
        this.request = request;
        this.params = params;
    }
}
