/*
 * Plain stand-in for the ad service, which is not rebuilt here: the factories behind the
 * component's bindings. They only let AdServiceComponent build and run; none of them does the ad
 * service's work.
 */
package solronex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

/**
 * A factory whose get first takes the current value of every input that is a provider, so that
 * building a binding builds what it depends on, then makes a fresh product from those values.
 */
abstract class StandInFactory<T> implements InstanceProvider<T> {
    final Object[] inputs;
    final Function<Object[], T> product;

    StandInFactory(Function<Object[], T> product, Object... inputs) {
        this.product = product;
        this.inputs = inputs;
    }

    @Override
    public T get() {
        Object[] values = new Object[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            values[i] = inputs[i] instanceof InstanceProvider ? ((InstanceProvider<?>) inputs[i]).get() : inputs[i];
        }
        return product.apply(values);
    }
}

/**
 * Pairs a stand-in listener with the shared executor among its inputs, or the default one.
 */
abstract class PairFactory<L> extends StandInFactory<ListenerPair<L>> {
    PairFactory(L listener, Object... inputs) {
        super(values -> new ListenerPair<>(listener, executorIn(values)), inputs);
    }

    static ListenerExecutor executorIn(Object[] values) {
        for (Object value : values) {
            if (value instanceof ListenerExecutor) {
                return (ListenerExecutor) value;
            }
        }
        return ListenerExecutors.defaultExecutor;
    }
}

final class AdLoggerFactory {
    static InstanceProvider<AdLogger> create() {
        return AdLogger::new;
    }
}

final class SessionIdFactory {
    static InstanceProvider<String> create() {
        return () -> UUID.randomUUID().toString();
    }
}

final class StorageKeyFactory {
    static InstanceProvider<String> create() {
        return () -> "";
    }
}

final class SignalsHandlerFactory {
    static InstanceProvider<SignalsHandler> create() {
        return SignalsHandler::new;
    }
}

final class RendererHandlerFactory {
    static InstanceProvider<SignalsHandler> create() {
        return SignalsHandler::new;
    }
}

final class CloseHandlerFactory {
    static InstanceProvider<CloseHandler> create() {
        return CloseHandler::new;
    }
}

final class DeviceStateFactory {
    static InstanceProvider<DeviceState> create() {
        return DeviceState::new;
    }
}

final class HandlerSetEntryFactory {
    static InstanceProvider<Object> create() {
        return Object::new;
    }
}

final class BindingSetEntryFactory {
    static InstanceProvider<Object> create() {
        return Object::new;
    }
}

final class BundleOptionsFactory {
    static InstanceProvider<Object> create() {
        return Object::new;
    }
}

final class BundleFlagsFactory {
    static InstanceProvider<Object> create() {
        return Object::new;
    }
}

final class PipelineOptionsFactory {
    static InstanceProvider<Object> create() {
        return Object::new;
    }
}

final class CoordinatorOptions {
    static CoordinatorOptions create() {
        return new CoordinatorOptions();
    }
}

final class FirstPartyOptions {
    static FirstPartyOptions create() {
        return new FirstPartyOptions();
    }
}

final class StorageOptions {
    static StorageOptions create() {
        return new StorageOptions();
    }
}

final class ApplicationContextFactory extends StandInFactory<Context> {
    ApplicationContextFactory(Object... inputs) {
        super(values -> ((ContextModule) values[0]).context.getApplicationContext(), inputs);
    }
}

final class NetworkClientFactory extends StandInFactory<NetworkClient> {
    NetworkClientFactory(Object... inputs) {
        super(values -> new NetworkClient(), inputs);
    }
}

final class AdLoaderFactory extends StandInFactory<AdLoader> {
    AdLoaderFactory(Object... inputs) {
        super(values -> new AdLoader(), inputs);
    }
}

final class SignalsSourceFactory extends PairFactory<AdLoadListener> {
    SignalsSourceFactory(Object... inputs) {
        super(new AdLoadListener() {
        }, inputs);
    }
}

final class TokenFactory extends StandInFactory<String> {
    TokenFactory(Object... inputs) {
        super(values -> "", inputs);
    }
}

final class AdConfigFactory extends StandInFactory<AdConfig> {
    AdConfigFactory(Object... inputs) {
        super(values -> provide((AppModule) values[0]), inputs);
    }

    static AdConfig provide(AppModule appModule) {
        return appModule.config;
    }
}

final class ConfigReaderFactory extends StandInFactory<ConfigReader> {
    ConfigReaderFactory(Object... inputs) {
        super(values -> new ConfigReader(), inputs);
    }
}

final class RequestBuilderFactory extends StandInFactory<RequestBuilder> {
    RequestBuilderFactory(Object... inputs) {
        super(values -> new RequestBuilder(), inputs);
    }
}

final class AdSourceFactory extends StandInFactory<AdSource> {
    AdSourceFactory(Object... inputs) {
        super(values -> new AdSource(), inputs);
    }
}

final class EventSourceFactory extends PairFactory<AdLoadListener> {
    EventSourceFactory(Object... inputs) {
        super(new AdLoadListener() {
        }, inputs);
    }
}

final class TrackerConfigFactory extends StandInFactory<TrackerConfig> {
    TrackerConfigFactory(Object... inputs) {
        super(values -> new TrackerConfig(), inputs);
    }
}

final class TrackerFactory extends StandInFactory<Tracker> {
    TrackerFactory(Object... inputs) {
        super(values -> new Tracker(), inputs);
    }
}

final class IdGeneratorFactory extends StandInFactory<IdGenerator> {
    IdGeneratorFactory(Object... inputs) {
        super(values -> new IdGenerator(), inputs);
    }
}

final class TimeoutPolicyFactory extends StandInFactory<TimeoutPolicy> {
    TimeoutPolicyFactory(Object... inputs) {
        super(values -> new TimeoutPolicy(), inputs);
    }
}

final class ClickSourceFactory extends PairFactory<AdLoadListener> {
    ClickSourceFactory(Object... inputs) {
        super(new AdLoadListener() {
        }, inputs);
    }
}

final class BodyAssemblerFactory extends StandInFactory<BodyAssembler> {
    BodyAssemblerFactory(Object... inputs) {
        super(values -> new BodyAssembler(), inputs);
    }
}

final class InterceptorSetFactory extends StandInFactory<Set<ListenerPair<AdLoadListener>>> {
    InterceptorSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class ExtraInterceptorSetFactory extends StandInFactory<Set<ListenerPair<AdLoadListener>>> {
    ExtraInterceptorSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class PolicyRegistryFactory extends StandInFactory<PolicyRegistry> {
    PolicyRegistryFactory(Object... inputs) {
        super(values -> new PolicyRegistry(), inputs);
    }
}

final class RendererSourceFactory extends PairFactory<AdLoadListener> {
    RendererSourceFactory(Object... inputs) {
        super(new AdLoadListener() {
        }, inputs);
    }
}

final class RendererRegistryFactory extends StandInFactory<RendererRegistry> {
    RendererRegistryFactory(Object... inputs) {
        super(values -> new RendererRegistry(), inputs);
    }
}

final class RendererSetFactory extends StandInFactory<Set<ListenerPair<AdRenderListener>>> {
    RendererSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class MeasurementHandlerFactory extends StandInFactory<MeasurementHandler> {
    MeasurementHandlerFactory(Object... inputs) {
        super(values -> new MeasurementHandler(), inputs);
    }
}

final class BindingResolverFactory extends StandInFactory<BindingResolver> {
    BindingResolverFactory(Object... inputs) {
        super(values -> new BindingResolver(), inputs);
    }
}

final class BindingSourceFactory extends PairFactory<AdRenderListener> {
    BindingSourceFactory(Object... inputs) {
        super(new AdRenderListener() {
        }, inputs);
    }
}

final class ExtraHandlerSetFactory extends StandInFactory<Set<ListenerPair<AdRenderListener>>> {
    ExtraHandlerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class LoggerAdapterFactory extends StandInFactory<LoggerAdapter> {
    LoggerAdapterFactory(Object... inputs) {
        super(values -> new LoggerAdapter(), inputs);
    }
}

final class LoggerSourceFactory extends PairFactory<AdRenderListener> {
    LoggerSourceFactory(Object... inputs) {
        super(new AdRenderListener() {
        }, inputs);
    }
}

final class ListenerHolderFactory extends StandInFactory<Object> {
    ListenerHolderFactory(Object... inputs) {
        super(values -> new Object(), inputs);
    }
}

final class AdSchedulerFactory extends StandInFactory<AdScheduler> {
    AdSchedulerFactory(Object... inputs) {
        super(values -> new AdScheduler(), inputs);
    }
}

final class ClockContextFactory extends StandInFactory<Context> {
    ClockContextFactory(Object... inputs) {
        super(values -> (Context) values[1], inputs);
    }
}

final class ApplicationInfoFactory extends StandInFactory<ApplicationInfo> {
    ApplicationInfoFactory(Object... inputs) {
        super(values -> ((Context) values[0]).getApplicationInfo(), inputs);
    }
}

final class PackageInfoFactory extends StandInFactory<PackageInfo> {
    PackageInfoFactory(Object... inputs) {
        super(values -> new PackageInfo(), inputs);
    }
}

final class BundleSupplierFactory extends StandInFactory<PendingValue<String>> {
    BundleSupplierFactory(Object... inputs) {
        super(values -> new PendingValue<>(), inputs);
    }
}

final class LoggerSettingsFactory extends StandInFactory<LoggerSettings> {
    LoggerSettingsFactory(Object... inputs) {
        super(values -> new LoggerSettings(), inputs);
    }
}

final class AdCacheFactory extends StandInFactory<AdCache> {
    AdCacheFactory(Object... inputs) {
        super(values -> new AdCache(), inputs);
    }
}

final class CacheReaderFactory extends StandInFactory<CacheReader> {
    CacheReaderFactory(Object... inputs) {
        super(values -> new CacheReader(), inputs);
    }
}

final class UrlFactory extends StandInFactory<String> {
    UrlFactory(Object... inputs) {
        super(values -> "", inputs);
    }
}

final class ConfigSignalFactory extends StandInFactory<ConfigSignal> {
    ConfigSignalFactory(Object... inputs) {
        super(values -> new ConfigSignal(), inputs);
    }
}

final class BannerSignalFactory extends StandInFactory<BannerSignal> {
    BannerSignalFactory(Object... inputs) {
        super(values -> new BannerSignal(), inputs);
    }
}

final class SlotSignalFactory extends StandInFactory<SlotSignal> {
    SlotSignalFactory(Object... inputs) {
        super(values -> new SlotSignal(), inputs);
    }
}

final class ErrorCodeFactory extends StandInFactory<String> {
    ErrorCodeFactory(Object... inputs) {
        super(values -> "", inputs);
    }
}

final class CookieSignalFactory extends StandInFactory<CookieSignal> {
    CookieSignalFactory(Object... inputs) {
        super(values -> new CookieSignal(), inputs);
    }
}

final class FetcherSignalFactory extends StandInFactory<FetcherSignal> {
    FetcherSignalFactory(Object... inputs) {
        super(values -> new FetcherSignal(), inputs);
    }
}

final class CookieStoreSignalFactory extends StandInFactory<CookieStoreSignal> {
    CookieStoreSignalFactory(Object... inputs) {
        super(values -> new CookieStoreSignal(), inputs);
    }
}

final class CookieProviderFactory extends StandInFactory<Object> {
    CookieProviderFactory(Object... inputs) {
        super(values -> new Object(), inputs);
    }
}

final class AppBundleFactory extends StandInFactory<Bundle> {
    AppBundleFactory(Object... inputs) {
        super(values -> new Bundle(), inputs);
    }
}

final class BundleSignalFactory extends StandInFactory<BundleSignal> {
    BundleSignalFactory(Object... inputs) {
        super(values -> new BundleSignal(), inputs);
    }
}

final class TrackingSignalFactory extends StandInFactory<TrackingSignal> {
    TrackingSignalFactory(Object... inputs) {
        super(values -> new TrackingSignal(), inputs);
    }
}

final class AppInfoSignalFactory extends StandInFactory<AppInfoSignal> {
    AppInfoSignalFactory(Object... inputs) {
        super(values -> new AppInfoSignal(), inputs);
    }
}

final class PackageNameSignalFactory extends StandInFactory<PackageNameSignal> {
    PackageNameSignalFactory(Object... inputs) {
        super(values -> new PackageNameSignal(), inputs);
    }
}

final class StateSignalFactory extends StandInFactory<StateSignal> {
    StateSignalFactory(Object... inputs) {
        super(values -> new StateSignal(), inputs);
    }
}

final class RendererSignalFactory extends StandInFactory<RendererSignal> {
    RendererSignalFactory(Object... inputs) {
        super(values -> new RendererSignal(), inputs);
    }
}

final class FetcherResultFactory extends StandInFactory<PendingValue<String>> {
    FetcherResultFactory(Object... inputs) {
        super(values -> new PendingValue<>(), inputs);
    }
}

final class ReporterSignalFactory extends StandInFactory<ReporterSignal> {
    ReporterSignalFactory(Object... inputs) {
        super(values -> new ReporterSignal(), inputs);
    }
}

final class TimerSignalFactory extends StandInFactory<TimerSignal> {
    TimerSignalFactory(Object... inputs) {
        super(values -> new TimerSignal(), inputs);
    }
}

final class TimerConfigSignalFactory extends StandInFactory<TimerConfigSignal> {
    TimerConfigSignalFactory(Object... inputs) {
        super(values -> new TimerConfigSignal(), inputs);
    }
}

final class ClockSignalFactory extends StandInFactory<ClockSignal> {
    ClockSignalFactory(Object... inputs) {
        super(values -> new ClockSignal(), inputs);
    }
}

final class DisplaySignalFactory extends StandInFactory<DisplaySignal> {
    DisplaySignalFactory(Object... inputs) {
        super(values -> new DisplaySignal(), inputs);
    }
}

final class LoaderSignalFactory extends StandInFactory<LoaderSignal> {
    LoaderSignalFactory(Object... inputs) {
        super(values -> new LoaderSignal(), inputs);
    }
}

final class LoaderStateSignalFactory extends StandInFactory<LoaderStateSignal> {
    LoaderStateSignalFactory(Object... inputs) {
        super(values -> new LoaderStateSignal(), inputs);
    }
}

final class LoaderConfigSignalFactory extends StandInFactory<LoaderConfigSignal> {
    LoaderConfigSignalFactory(Object... inputs) {
        super(values -> new LoaderConfigSignal(), inputs);
    }
}

final class SourceInfoFactory extends StandInFactory<SourceInfo> {
    SourceInfoFactory(Object... inputs) {
        super(values -> new SourceInfo(), inputs);
    }
}

final class DispatcherSignalFactory extends StandInFactory<DispatcherSignal> {
    DispatcherSignalFactory(Object... inputs) {
        super(values -> new DispatcherSignal(), inputs);
    }
}

final class AdapterSignalFactory extends StandInFactory<AdapterSignal> {
    AdapterSignalFactory(Object... inputs) {
        super(values -> new AdapterSignal(), inputs);
    }
}

final class ModuleSignalFactory extends StandInFactory<ModuleSignal> {
    ModuleSignalFactory(Object... inputs) {
        super(values -> new ModuleSignal(), inputs);
    }
}

final class MetricsSignalFactory extends StandInFactory<MetricsSignal> {
    MetricsSignalFactory(Object... inputs) {
        super(values -> new MetricsSignal(), inputs);
    }
}

final class SessionSignalFactory extends StandInFactory<SessionSignal> {
    SessionSignalFactory(Object... inputs) {
        super(values -> new SessionSignal(), inputs);
    }
}

final class HelperSignalFactory extends StandInFactory<HelperSignal> {
    HelperSignalFactory(Object... inputs) {
        super(values -> new HelperSignal(), inputs);
    }
}

final class HelperConfigSignalFactory extends StandInFactory<HelperConfigSignal> {
    HelperConfigSignalFactory(Object... inputs) {
        super(values -> new HelperConfigSignal(), inputs);
    }
}

final class SignalCollectorFactory<T> extends StandInFactory<SignalCollector<T>> {
    SignalCollectorFactory(Object... inputs) {
        super(values -> new SignalCollector<>(), inputs);
    }
}

final class RequestCoordinatorFactory extends StandInFactory<RequestCoordinator> {
    RequestCoordinatorFactory(Object... inputs) {
        super(values -> new RequestCoordinator(), inputs);
    }
}

final class ClockHolderFactory extends StandInFactory<ClockHolder> {
    ClockHolderFactory(Object... inputs) {
        super(values -> new ClockHolder(), inputs);
    }
}

final class TickerConfigFactory extends StandInFactory<TickerConfig> {
    TickerConfigFactory(Object... inputs) {
        super(values -> new TickerConfig(), inputs);
    }
}

final class AdTickerFactory extends StandInFactory<AdTicker> {
    AdTickerFactory(Object... inputs) {
        super(values -> new AdTicker(), inputs);
    }
}

final class AdBufferFactory extends StandInFactory<AdBuffer> {
    AdBufferFactory(Object... inputs) {
        super(values -> new AdBuffer(), inputs);
    }
}

final class BufferSourceFactory extends PairFactory<AdLoadListener> {
    BufferSourceFactory(Object... inputs) {
        super(new AdLoadListener() {
        }, inputs);
    }
}

final class AdDataHolderFactory extends StandInFactory<AdDataHolder> {
    AdDataHolderFactory(Object... inputs) {
        super(values -> new AdDataHolder((SettingsModule) values[0], (Set<?>) values[1]), inputs);
    }
}

final class ExtraSourceFactory extends PairFactory<AdImpressionListener> {
    ExtraSourceFactory(Object... inputs) {
        super(new AdImpressionListener() {
        }, inputs);
    }
}

final class ExtraProviderFactory extends PairFactory<AdImpressionListener> {
    ExtraProviderFactory(Object... inputs) {
        super(new AdImpressionListener() {
        }, inputs);
    }
}

final class CacheManagerFactory extends StandInFactory<CacheManager> {
    CacheManagerFactory(Object... inputs) {
        super(values -> new CacheManager(), inputs);
    }
}

final class CacheHolderFactory extends PairFactory<AdImpressionListener> {
    CacheHolderFactory(Object... inputs) {
        super(new AdImpressionListener() {
        }, inputs);
    }
}

final class MatchProviderFactory extends PairFactory<AdImpressionListener> {
    MatchProviderFactory(Object... inputs) {
        super(new AdImpressionListener() {
        }, inputs);
    }
}

final class MatchSetFactory extends StandInFactory<Set<ListenerPair<AdImpressionListener>>> {
    MatchSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class ExtraMatchSetFactory extends StandInFactory<Set<ListenerPair<AdImpressionListener>>> {
    ExtraMatchSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class MatchSourceFactory extends PairFactory<AdImpressionListener> {
    MatchSourceFactory(Object... inputs) {
        super(new AdImpressionListener() {
        }, inputs);
    }
}

final class QueueHolderFactory extends StandInFactory<Object> {
    QueueHolderFactory(Object... inputs) {
        super(values -> new Object(), inputs);
    }
}

final class QueueProviderFactory extends PairFactory<AdImpressionListener> {
    QueueProviderFactory(Object... inputs) {
        super(new AdImpressionListener() {
        }, inputs);
    }
}

final class QueueListenersFactory extends StandInFactory<QueueListeners> {
    QueueListenersFactory(Object... inputs) {
        super(values -> new QueueListeners(), inputs);
    }
}

final class SinkProviderFactory extends PairFactory<AdRequestListener> {
    SinkProviderFactory(Object... inputs) {
        super(new AdRequestListener() {
        }, inputs);
    }
}

final class SinkListenersFactory extends StandInFactory<SinkListeners> {
    SinkListenersFactory(Object... inputs) {
        super(values -> new SinkListeners(), inputs);
    }
}

final class AdGateFactory extends StandInFactory<AdGate> {
    AdGateFactory(Object... inputs) {
        super(values -> new AdGate(), inputs);
    }
}

final class MeasurementNpaSetterFactory extends StandInFactory<Object> {
    MeasurementNpaSetterFactory(Object... inputs) {
        super(values -> new Object(), inputs);
    }
}

final class CookieSettingFactory extends StandInFactory<CookieSetting> {
    CookieSettingFactory(Object... inputs) {
        super(values -> new CookieSetting(), inputs);
    }
}

final class RenderInBrowserSettingFactory extends StandInFactory<RenderInBrowserSetting> {
    RenderInBrowserSettingFactory(Object... inputs) {
        super(values -> new RenderInBrowserSetting(), inputs);
    }
}

final class ContentUrlOptOutSettingFactory extends StandInFactory<ContentUrlOptOutSetting> {
    ContentUrlOptOutSettingFactory(Object... inputs) {
        super(values -> new ContentUrlOptOutSetting(), inputs);
    }
}

final class ContentVerticalOptOutSettingFactory extends StandInFactory<ContentVerticalOptOutSetting> {
    ContentVerticalOptOutSettingFactory(Object... inputs) {
        super(values -> new ContentVerticalOptOutSetting(), inputs);
    }
}

final class ConsentConfigSettingFactory extends StandInFactory<ConsentConfigSetting> {
    ConsentConfigSettingFactory(Object... inputs) {
        super(values -> new ConsentConfigSetting(), inputs);
    }
}

final class InspectorGestureSettingFactory extends StandInFactory<InspectorGestureSetting> {
    InspectorGestureSettingFactory(Object... inputs) {
        super(values -> new InspectorGestureSetting(), inputs);
    }
}

final class TestModeSettingFactory extends StandInFactory<TestModeSetting> {
    TestModeSettingFactory(Object... inputs) {
        super(values -> new TestModeSetting(), inputs);
    }
}

final class PolicyViolationsSettingFactory extends StandInFactory<PolicyViolationsSetting> {
    PolicyViolationsSettingFactory(Object... inputs) {
        super(values -> new PolicyViolationsSetting(), inputs);
    }
}

final class SettingsDispatcherFactory extends StandInFactory<SettingsDispatcher> {
    SettingsDispatcherFactory(Object... inputs) {
        super(values -> new SettingsDispatcher(), inputs);
    }
}

final class FeatureConfigFactory extends StandInFactory<FeatureConfig> {
    FeatureConfigFactory(Object... inputs) {
        super(values -> new FeatureConfig(), inputs);
    }
}

final class RequestPipelineFactory extends StandInFactory<RequestPipeline> {
    RequestPipelineFactory(Object... inputs) {
        super(values -> new RequestPipeline(), inputs);
    }
}

final class CryptoConfigFactory extends StandInFactory<CryptoConfig> {
    CryptoConfigFactory(Object... inputs) {
        super(values -> new CryptoConfig(), inputs);
    }
}

final class RendererDispatcherFactory extends StandInFactory<RendererDispatcher> {
    RendererDispatcherFactory(Object... inputs) {
        super(values -> new RendererDispatcher(), inputs);
    }
}

final class BannerComponentBuilderFactory extends StandInFactory<BannerComponentBuilder> {
    BannerComponentBuilderFactory(Object... inputs) {
        super(values -> new BannerComponentBuilder(), inputs);
    }
}

final class RendererChainFactory<A, B, C> extends StandInFactory<RendererChain<A, B, C>> {
    RendererChainFactory(Object... inputs) {
        super(values -> new RendererChain<>(), inputs);
    }
}

final class RewardedComponentBuilderFactory extends StandInFactory<RewardedComponentBuilder> {
    RewardedComponentBuilderFactory(Object... inputs) {
        super(values -> new RewardedComponentBuilder(), inputs);
    }
}

final class ThirdPartyRendererFactory extends StandInFactory<AdRenderer<AdResult>> {
    ThirdPartyRendererFactory(Object... inputs) {
        super(values -> new AdRenderer<>(), inputs);
    }
}

final class RtbComponentBuilderFactory extends StandInFactory<RtbComponentBuilder> {
    RtbComponentBuilderFactory(Object... inputs) {
        super(values -> new RtbComponentBuilder(), inputs);
    }
}

final class RtbSignalSourceFactory extends StandInFactory<RtbSignalSource> {
    RtbSignalSourceFactory(Object... inputs) {
        super(values -> new RtbSignalSource(), inputs);
    }
}

final class RtbRendererFactory extends StandInFactory<AdRenderer<AdResult>> {
    RtbRendererFactory(Object... inputs) {
        super(values -> new AdRenderer<>(), inputs);
    }
}

final class RenderSchedulerFactory extends StandInFactory<RenderScheduler> {
    RenderSchedulerFactory(Object... inputs) {
        super(values -> new RenderScheduler(), inputs);
    }
}

final class ScheduleConfigFactory extends StandInFactory<ScheduleConfig> {
    ScheduleConfigFactory(Object... inputs) {
        super(values -> new ScheduleConfig(), inputs);
    }
}

final class AdPipelineFactory extends StandInFactory<AdPipeline> {
    AdPipelineFactory(Object... inputs) {
        super(values -> new AdPipeline(), inputs);
    }
}

final class FirstPartyRendererFactory extends StandInFactory<FirstPartyRenderer> {
    FirstPartyRendererFactory(Object... inputs) {
        super(values -> new FirstPartyRenderer(), inputs);
    }
}

final class RecursiveRendererConfigFactory extends StandInFactory<RecursiveRendererConfig> {
    RecursiveRendererConfigFactory(Object... inputs) {
        super(values -> new RecursiveRendererConfig(), inputs);
    }
}

final class SettingsModuleFactory extends StandInFactory<SettingsModule> {
    SettingsModuleFactory(Object... inputs) {
        super(values -> (SettingsModule) values[0], inputs);
    }
}

final class RecursiveRendererFactory extends StandInFactory<RecursiveRenderer> {
    RecursiveRendererFactory(Object... inputs) {
        super(values -> new RecursiveRenderer(), inputs);
    }
}

final class RendererMapFactory<T> extends StandInFactory<RendererMap<T>> {
    RendererMapFactory(Object... inputs) {
        super(values -> new RendererMap<>(), inputs);
    }
}

final class RendererSinkFactory<T> extends StandInFactory<RendererSink<T>> {
    RendererSinkFactory(Object... inputs) {
        super(values -> new RendererSink<>(), inputs);
    }
}

final class ClickHandlerFactory extends PairFactory<AdClickListener> {
    ClickHandlerFactory(Object... inputs) {
        super(new AdClickListener() {
        }, inputs);
    }
}

final class ClickProviderFactory extends PairFactory<AdClickListener> {
    ClickProviderFactory(Object... inputs) {
        super(new AdClickListener() {
        }, inputs);
    }
}

final class ClickListenersFactory extends StandInFactory<ClickListeners> {
    ClickListenersFactory(Object... inputs) {
        super(values -> new ClickListeners(), inputs);
    }
}

final class AppInfoSourceFactory extends StandInFactory<AppInfoSource> {
    AppInfoSourceFactory(Object... inputs) {
        super(values -> new AppInfoSource(), inputs);
    }
}

final class BundleBuilderFactory extends StandInFactory<BundleBuilder> {
    BundleBuilderFactory(Object... inputs) {
        super(values -> new BundleBuilder(), inputs);
    }
}

final class TokenBuilderFactory extends StandInFactory<TokenBuilder> {
    TokenBuilderFactory(Object... inputs) {
        super(values -> new TokenBuilder(), inputs);
    }
}

final class StorageAccessFactory extends StandInFactory<StorageAccess> {
    StorageAccessFactory(Object... inputs) {
        super(values -> new StorageAccess(), inputs);
    }
}

final class StorageManagerFactory extends StandInFactory<StorageManager> {
    StorageManagerFactory(Object... inputs) {
        super(values -> new StorageManager(), inputs);
    }
}

final class NetworkAdapterFactory extends StandInFactory<NetworkAdapter> {
    NetworkAdapterFactory(Object... inputs) {
        super(values -> new NetworkAdapter(), inputs);
    }
}

final class NetworkRegistryFactory extends StandInFactory<NetworkRegistry> {
    NetworkRegistryFactory(Object... inputs) {
        super(values -> new NetworkRegistry(), inputs);
    }
}

final class AdDataSourceFactory<T> extends StandInFactory<AdDataSource<T>> {
    AdDataSourceFactory(Object... inputs) {
        super(values -> new AdDataSource<>(), inputs);
    }
}

final class OpenListenerSetFactory extends StandInFactory<Set<ListenerPair<AdOpenListener>>> {
    OpenListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class ExtraOpenListenerSetFactory extends StandInFactory<Set<ListenerPair<AdOpenListener>>> {
    ExtraOpenListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class CloseListenerFactory extends PairFactory<AdCloseListener> {
    CloseListenerFactory(Object... inputs) {
        super(new AdCloseListener() {
        }, inputs);
    }
}

final class CloseListenerSetFactory extends StandInFactory<Set<ListenerPair<AdCloseListener>>> {
    CloseListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class ExtraCloseListenerSetFactory extends StandInFactory<Set<ListenerPair<AdCloseListener>>> {
    ExtraCloseListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class CloseHandlerListenerFactory extends PairFactory<AdCloseListener> {
    CloseHandlerListenerFactory(Object... inputs) {
        super(new AdCloseListener() {
        }, inputs);
    }
}

final class LeaveListenerFactory extends PairFactory<AdLeaveListener> {
    LeaveListenerFactory(Object... inputs) {
        super(new AdLeaveListener() {
        }, inputs);
    }
}

final class SourceLeaveListenerFactory extends PairFactory<AdLeaveListener> {
    SourceLeaveListenerFactory(Object... inputs) {
        super(new AdLeaveListener() {
        }, inputs);
    }
}

final class LeaveListenerSetFactory extends StandInFactory<Set<ListenerPair<AdLeaveListener>>> {
    LeaveListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class ExtraLeaveListenerSetFactory extends StandInFactory<Set<ListenerPair<AdLeaveListener>>> {
    ExtraLeaveListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class VisibilityListenerSetFactory extends StandInFactory<Set<ListenerPair<AdVisibilityListener>>> {
    VisibilityListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class RewardListenerFactory extends PairFactory<AdRewardListener> {
    RewardListenerFactory(Object... inputs) {
        super(new AdRewardListener() {
        }, inputs);
    }
}

final class SourceRewardListenerFactory extends PairFactory<AdRewardListener> {
    SourceRewardListenerFactory(Object... inputs) {
        super(new AdRewardListener() {
        }, inputs);
    }
}

final class RewardListenerSetFactory extends StandInFactory<Set<ListenerPair<AdRewardListener>>> {
    RewardListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class ExtraRewardListenerSetFactory extends StandInFactory<Set<ListenerPair<AdRewardListener>>> {
    ExtraRewardListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class ExposureListenerSetFactory extends StandInFactory<Set<ListenerPair<AdExposureListener>>> {
    ExposureListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class PauseListenerSetFactory extends StandInFactory<Set<ListenerPair<AdPauseListener>>> {
    PauseListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class PolicyListenerFactory extends PairFactory<AdPolicyListener> {
    PolicyListenerFactory(Object... inputs) {
        super(new AdPolicyListener() {
        }, inputs);
    }
}

final class SourcePolicyListenerFactory extends PairFactory<AdPolicyListener> {
    SourcePolicyListenerFactory(Object... inputs) {
        super(new AdPolicyListener() {
        }, inputs);
    }
}

final class TrackerPolicyListenerFactory extends PairFactory<AdPolicyListener> {
    TrackerPolicyListenerFactory(Object... inputs) {
        super(new AdPolicyListener() {
        }, inputs);
    }
}

final class PolicyListenerSetFactory extends StandInFactory<Set<ListenerPair<AdPolicyListener>>> {
    PolicyListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class ExtraPolicyListenerSetFactory extends StandInFactory<Set<ListenerPair<AdPolicyListener>>> {
    ExtraPolicyListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class SettingsPolicyListenerSetFactory extends StandInFactory<Set<ListenerPair<AdPolicyListener>>> {
    SettingsPolicyListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class BufferPolicyListenerFactory extends PairFactory<AdPolicyListener> {
    BufferPolicyListenerFactory(Object... inputs) {
        super(new AdPolicyListener() {
        }, inputs);
    }
}

final class InteractionListenerSetFactory extends StandInFactory<Set<ListenerPair<AdInteractionListener>>> {
    InteractionListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class ExtraInteractionListenerSetFactory extends StandInFactory<Set<ListenerPair<AdInteractionListener>>> {
    ExtraInteractionListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class InteractionListenersFactory extends StandInFactory<InteractionListeners> {
    InteractionListenersFactory(Object... inputs) {
        super(values -> new InteractionListeners(), inputs);
    }
}

final class VideoListenerSetFactory extends StandInFactory<Set<ListenerPair<AdVideoListener>>> {
    VideoListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class VideoLifecycleListenerSetFactory extends StandInFactory<Set<ListenerPair<VideoController.LifecycleListener>>> {
    VideoLifecycleListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class SwipeListenerSetFactory extends StandInFactory<Set<ListenerPair<AdSwipeListener>>> {
    SwipeListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class ResumeListenerSetFactory extends StandInFactory<Set<ListenerPair<AdResumeListener>>> {
    ResumeListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class ResumeListenersFactory extends StandInFactory<ResumeListeners> {
    ResumeListenersFactory(Object... inputs) {
        super(values -> new ResumeListeners(), inputs);
    }
}

final class DebugListenerSetFactory extends StandInFactory<Set<ListenerPair<AdDebugListener>>> {
    DebugListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}

final class MetadataListenerSetFactory extends StandInFactory<Set<ListenerPair<AdMetadataListener>>> {
    MetadataListenerSetFactory(Object... inputs) {
        super(values -> new HashSet<>(), inputs);
    }
}
