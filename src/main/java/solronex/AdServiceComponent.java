/*
 * Builds the object graph for the ad service. The constructor turns a dozen module arguments into
 * InstanceProvider bindings, and each factory receives providers that were assigned before it. The
 * BaseAdComponent overrides at the end then pull finished objects out of that graph. Data moves
 * from the context, network client, config and session bindings through request building, signal
 * collection, listener sets and renderers, and ends in dataProvider, which getAdDataSource
 * returns. Listener and signal bindings are gathered into sets by ProviderSets builders, and named
 * entries go into maps built by ProviderMaps builders. The static accessors hand out single
 * bindings of a given component, and newRequestComponent passes the component itself into a
 * per-request component.
 */
package solronex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

/**
 * Extends BaseAdComponent and answers its five overrides (getConfig, getData, newRequestComponent,
 * getDeviceInfo and getAdDataSource) from the bindings below. Every field is final and set once in
 * the constructor, so the graph of providers does not change after construction.
 */
public final class AdServiceComponent extends BaseAdComponent
{
    /**
     * The field initializer sets this before the constructor body runs, so it already refers to
     * this component when sourceAdapter wraps it with FixedProviders.of. newRequestComponent also
     * passes it to every RequestComponentImpl it creates.
     */
    public final AdServiceComponent selfRef = this;
    /**
     * Only newRequestComponent reads this field. The constructor's AdModule source calls use the
     * parameter of the same name, which holds the same object.
     */
    public final AdModule module;
    /**
     * getConfig reads this field to build an AdConfig directly. The same module also feeds the
     * config, clock context, URL, app bundle, crypto and recursive renderer config factories.
     */
    public final AppModule appModule;
    /**
     * Feeds the listener-set factories that take it as their only argument, such as
     * ExtraMatchSetFactory and VideoListenerSetFactory, and also dataHolder, pipeline and
     * settingsProvider. getDeviceInfo and getSettings read it directly.
     */
    public final SettingsModule settings;

    /**
     * Built from contextModule and the module's context source, without CachingProviders.cache.
     * Many factories below take it, among them tokenProvider, clockContext and most of the signal
     * factories.
     */
    public final InstanceProvider<Context> applicationContext;
    /**
     * Read by exactly five bindings: adLoader, trackerFactory, timeoutProvider, cacheProvider and
     * stateFactory.
     */
    public final InstanceProvider<NetworkClient> networkClient;
    /**
     * Wrapped in CachingProviders.cache and read by two bindings, signalsSource and configSet.
     */
    public final InstanceProvider<AdLoader> adLoader;
    /**
     * Used only as one of the five single providers placed in allSet.
     */
    public final InstanceProvider<ListenerPair<AdLoadListener>> signalsSource;

    /**
     * Derived from applicationContext. Read by requestFactory and coordinator, and not to be
     * confused with tokenFactory, a separate TokenBuilder binding.
     */
    public final InstanceProvider<String> tokenProvider;
    public final InstanceProvider<AdConfig> configSource;
    /**
     * A ConfigReader built on configSource. requestFactory reads it, and getConfigProvider exposes
     * it.
     */
    public final InstanceProvider<ConfigReader> configProvider;
    /**
     * Wrapped in CachingProviders.cache over SessionIdFactory.create(). requestFactory,
     * idProvider, coordinator and metricsProvider all read this one field.
     */
    public final InstanceProvider<String> sessionId;
    public final InstanceProvider<RequestBuilder> requestFactory;
    /**
     * Wraps the executorModule argument itself through FixedProviders.ofNullable instead of
     * building it with a factory. Read by adSource and packageNameSource.
     */
    public final InstanceProvider<ExecutorModule> executorService;
    /**
     * Read by six bindings: eventSource, extraProvider, clickProvider, sourceLeaveListener,
     * sourceRewardListener and sourcePolicyListener. Each of them pairs it with
     * SharedInstanceProvider.instance().
     */
    public final InstanceProvider<AdSource> adSource;
    public final InstanceProvider<ListenerPair<AdLoadListener>> eventSource;

    public final InstanceProvider<TrackerConfig> trackerFactory;
    /**
     * Built from trackerFactory and the module tracker source. clickSource, matchProvider,
     * sinkProvider and trackerPolicyListener each take it together with
     * SharedInstanceProvider.instance() and timeoutProvider, in that argument order.
     */
    public final InstanceProvider<Tracker> trackerProvider;
    /**
     * Derived from sessionId. Read by timeoutProvider and bindingProvider.
     */
    public final InstanceProvider<IdGenerator> idProvider;
    public final InstanceProvider<TimeoutPolicy> timeoutProvider;
    public final InstanceProvider<ListenerPair<AdLoadListener>> clickSource;
    /**
     * Read by nine set factories: interceptorSet, handlerSetExtra, matchSet and the open, close,
     * leave, reward, policy and interaction sets. Every one of them also takes sinkModule and
     * SharedInstanceProvider.instance().
     */
    public final InstanceProvider<BodyAssembler> bodyAssembler;
    /**
     * interceptorSet and interceptorsExtra are collection bindings. allSet merges them through
     * addCollectionProvider.
     */
    public final InstanceProvider<Set<ListenerPair<AdLoadListener>>> interceptorSet;
    public final InstanceProvider<Set<ListenerPair<AdLoadListener>>> interceptorsExtra;

    /**
     * Combines the module preferences source with configSource. rendererSource, matchSource and
     * the static policyRegistryListener read it.
     */
    public final InstanceProvider<PolicyRegistry> policyRegistry;
    public final InstanceProvider<ListenerPair<AdLoadListener>> rendererSource;

    public final InstanceProvider<SignalsHandler> signalsProvider;
    public final InstanceProvider<SignalsHandler> rendererProvider;
    /**
     * A two-entry map from HandlerType to handler binding. rendererRegistry is its only reader.
     */
    public final InstanceProvider<Map<HandlerType, SignalsHandler>> signalsByType;
    public final InstanceProvider<RendererRegistry> rendererRegistry;
    /**
     * Wrapped in CachingProviders.cache around rendererRegistry, and one of the two collections
     * merged into listenerSet.
     */
    public final InstanceProvider<Set<ListenerPair<AdRenderListener>>> rendererSet;

    /**
     * A one-entry set holding HandlerSetEntryFactory.create(). measurementHandler is its only
     * reader.
     */
    public final InstanceProvider handlerSet;
    public final InstanceProvider<MeasurementHandler> measurementHandler;

    /**
     * A one-entry set holding BindingSetEntryFactory.create(). bindingProvider reads it together
     * with idProvider.
     */
    public final InstanceProvider bindingSet;
    public final InstanceProvider<BindingResolver> bindingProvider;
    public final InstanceProvider<ListenerPair<AdRenderListener>> bindingSource;

    public final InstanceProvider<Set<ListenerPair<AdRenderListener>>> handlerSetExtra;
    /**
     * An AdLogger binding from AdLoggerFactory.create(). Read by loggerAdapter, ticker and
     * networkProvider.
     */
    public final InstanceProvider<AdLogger> loggerProvider;
    public final InstanceProvider<LoggerAdapter> loggerAdapter;
    public final InstanceProvider<ListenerPair<AdRenderListener>> loggerSource;

    /**
     * Merges the render-listener bindings. It reaches the rest of the graph only through
     * listenerHolder and then scheduler.
     */
    public final InstanceProvider<Set<ListenerPair<AdRenderListener>>> listenerSet;
    public final InstanceProvider listenerHolder;
    /**
     * Read by bundleSupplier, coordinator, both renderer chains, rtbRenderer, rendererSink and
     * dataProvider.
     */
    public final InstanceProvider<AdScheduler> scheduler;
    /**
     * Derived from appModule and applicationContext. Most context-based factories built after it
     * take this binding instead of applicationContext.
     */
    public final InstanceProvider<Context> clockContext;

    /**
     * Read by packageInfoProvider, appInfoHolder and coordinator. Unlike packageInfoProvider, it
     * is not wrapped in CachingProviders.cache.
     */
    public final InstanceProvider<ApplicationInfo> appInfoProvider;
    public final InstanceProvider<PackageInfo> packageInfoProvider;

    /**
     * A PendingValue of String built from scheduler and clockContext. coordinator is its only
     * reader.
     */
    public final InstanceProvider<PendingValue<String>> bundleSupplier;
    /**
     * Built from the same two inputs as networkClient. Read by coordinator, ticker,
     * bufferProvider, cacheFactory and both content opt-out settings.
     */
    public final InstanceProvider<LoggerSettings> loggerFactory;

    public final InstanceProvider<AdCache> cacheProvider;
    /**
     * Wraps cacheProvider. Read by urlProvider, configSet and the six listeners built on
     * signalBindingModule.
     */
    public final InstanceProvider<CacheReader> cacheSource;
    public final InstanceProvider<String> urlProvider;

    public final InstanceProvider<ConfigSignal> configSet;
    public final InstanceProvider<BannerSignal> bannerFactory;
    public final InstanceProvider<SlotSignal> slotProvider;
    public final InstanceProvider<String> errorCodeProvider;
    /**
     * A one-entry String set around errorCodeProvider. cookieSetter and cookieProvider are its
     * only readers.
     */
    public final InstanceProvider<Set<String>> errorCodeSet;
    public final InstanceProvider<CookieSignal> cookieSetter;
    public final InstanceProvider<FetcherSignal> fetcherFactory;

    public final InstanceProvider<CookieStoreSignal> cookieFactory;
    public final InstanceProvider cookieProvider;
    /**
     * An android.os.Bundle binding built from appModule. bundleHolder is the only binding that
     * wraps it.
     */
    public final InstanceProvider<Bundle> bundleProvider;
    public final InstanceProvider<BundleSignal> bundleHolder;
    public final InstanceProvider<TrackingSignal> trackingProvider;
    public final InstanceProvider<AppInfoSignal> appInfoHolder;

    public final InstanceProvider<PackageNameSignal> packageNameSource;
    public final InstanceProvider<StateSignal> stateFactory;
    public final InstanceProvider<RendererSignal> rendererFactory;
    /**
     * Wrapped in CachingProviders.cache. reporterProvider is its only reader.
     */
    public final InstanceProvider<PendingValue<String>> fetcherProvider;
    public final InstanceProvider<ReporterSignal> reporterProvider;

    public final InstanceProvider<TimerSignal> timerProvider;
    public final InstanceProvider<TimerConfigSignal> timerFactory;
    public final InstanceProvider<ClockSignal> clockProvider;
    public final InstanceProvider<DisplaySignal> displayFactory;
    public final InstanceProvider<LoaderSignal> loaderHolder;
    public final InstanceProvider<LoaderStateSignal> loaderProvider;
    public final InstanceProvider<LoaderConfigSignal> loaderFactory;

    /**
     * Wraps the module slot source. Shared by dispatcher and rtbSignalSource.
     */
    public final InstanceProvider<SourceInfo> sourceProvider;
    public final InstanceProvider<DispatcherSignal> dispatcher;

    public final InstanceProvider<AdapterSignal> adapterFactory;
    public final InstanceProvider<InstanceModule> moduleInstance;
    public final InstanceProvider<ModuleSignal> moduleProvider;
    public final InstanceProvider<String> storageProvider;
    public final InstanceProvider<MetricsSignal> metricsProvider;

    public final InstanceProvider<SessionSignal> sessionFactory;
    public final InstanceProvider<HelperSignal> helperFactory;
    public final InstanceProvider<HelperConfigSignal> helperProvider;

    /**
     * The thirty signal providers collected for bundleSupplierProvider.
     */
    public final InstanceProvider<Set<SignalProvider<? extends SignalValue<Bundle>>>> bundleSet;
    public final InstanceProvider<SignalCollector<Bundle>> bundleSupplierProvider;

    /**
     * Read by ticker and dataProvider.
     */
    public final InstanceProvider<RequestCoordinator> coordinator;
    public final InstanceProvider<ClockHolder> clockHolder;
    public final InstanceProvider<TickerConfig> tickerFactory;
    public final InstanceProvider<AdTicker> ticker;
    public final InstanceProvider<AdBuffer> bufferProvider;
    public final InstanceProvider<ListenerPair<AdLoadListener>> bufferSource;

    public final InstanceProvider<Set<ListenerPair<AdLoadListener>>> allSet;
    /**
     * Read by getData and rendererSink.
     */
    public final InstanceProvider<AdDataHolder> dataHolder;
    public final InstanceProvider<ListenerPair<AdImpressionListener>> extraSource;

    public final InstanceProvider<ListenerPair<AdImpressionListener>> extraProvider;
    public final InstanceProvider<CacheManager> cacheFactory;
    public final InstanceProvider<ListenerPair<AdImpressionListener>> cacheHolder;
    public final InstanceProvider<ListenerPair<AdImpressionListener>> matchProvider;
    public final InstanceProvider<Set<ListenerPair<AdImpressionListener>>> matchSet;
    public final InstanceProvider<Set<ListenerPair<AdImpressionListener>>> matchSetExtra;
    public final InstanceProvider<ListenerPair<AdImpressionListener>> matchSource;

    public final InstanceProvider queueHolder;
    public final InstanceProvider<ListenerPair<AdImpressionListener>> queueProvider;
    public final InstanceProvider<Set<ListenerPair<AdImpressionListener>>> queueSet;
    /**
     * The wrapper around queueSet. gateProvider and networkRegistry both read this one binding.
     */
    public final InstanceProvider<QueueListeners> queueWrapper;
    public final InstanceProvider<ListenerPair<AdRequestListener>> sinkProvider;

    public final InstanceProvider<Set<ListenerPair<AdRequestListener>>> sinkSet;
    /**
     * The wrapper around the one-entry sinkSet. gateProvider is its only reader.
     */
    public final InstanceProvider<SinkListeners> sinkWrapper;
    public final InstanceProvider<AdGate> gateProvider;

    /**
     * Declared with a raw InstanceProvider type. It is the only value of measurementMap.
     */
    public final InstanceProvider measurementEnabler;
    public final InstanceProvider<Map<String, MeasurementSetting>> measurementMap;
    public final InstanceProvider<CookieSetting> cookieSetterHolder;
    public final InstanceProvider<RenderInBrowserSetting> renderInBrowser;

    public final InstanceProvider<ContentUrlOptOutSetting> optOutProvider;
    public final InstanceProvider<ContentVerticalOptOutSetting> verticalOptOut;
    public final InstanceProvider<ConsentConfigSetting> consentConfig;
    public final InstanceProvider<InspectorGestureSetting> inspector;
    public final InstanceProvider<TestModeSetting> testMode;

    public final InstanceProvider<PolicyViolationsSetting> policyViolations;
    public final InstanceProvider<Map<String, AdSetting>> settingsMap;
    /**
     * Receives measurementMap and settingsMap as two separate inputs. dataProvider reads it.
     */
    public final InstanceProvider<SettingsDispatcher> settingsMapper;

    public final InstanceProvider<FeatureConfig> featureProvider;
    public final InstanceProvider<DeviceState> deviceProvider;
    /**
     * Read by rendererDispatcher and rendererSink.
     */
    public final InstanceProvider<RequestPipeline> pipeline;

    public final InstanceProvider<CryptoConfig> cryptoProvider;
    public final InstanceProvider<RendererDispatcher> rendererDispatcher;

    /**
     * The component itself, exposed as a BaseAdComponent binding for the banner, rewarded and rtb
     * component builders and for firstPartyRenderer.
     */
    public final InstanceProvider<BaseAdComponent> sourceAdapter;
    public final InstanceProvider<BannerComponentBuilder> bannerComponentBuilder;
    public final InstanceProvider<RendererChain<AdResult, RendererAdapter, BannerAdapterListener>> bannerRendererChain;

    public final InstanceProvider<RewardedComponentBuilder> rewardedComponentBuilder;
    public final InstanceProvider<RendererChain<AdResult, RendererAdapter, RewardedAdapterListener>> rewardedRendererChain;
    public final InstanceProvider<AdRenderer<AdResult>> thirdPartyRenderer;
    public final InstanceProvider<RtbComponentBuilder> rtbComponentBuilder;
    public final InstanceProvider<RtbSignalSource> rtbSignalSource;

    public final InstanceProvider<AdRenderer<AdResult>> rtbRenderer;
    public final InstanceProvider<RenderScheduler> renderScheduler;
    public final InstanceProvider<ScheduleConfig> scheduleSource;
    public final InstanceProvider<AdPipeline> adPipeline;
    public final InstanceProvider<FirstPartyRenderer> firstPartyRenderer;

    public final InstanceProvider<RecursiveRendererConfig> recursiveRendererConfig;
    public final InstanceProvider<SettingsModule> settingsProvider;
    public final InstanceProvider<RecursiveRenderer> recursiveRenderer;
    /**
     * Four renderer bindings keyed by the literal names set in the constructor.
     */
    public final InstanceProvider<Map<String, AdRenderer<AdResult>>> rendererMap;
    public final InstanceProvider<RendererMap<AdResult>> rendererMapProvider;

    public final InstanceProvider<RendererSink<AdResult>> rendererSink;
    public final InstanceProvider<ListenerPair<AdClickListener>> clickHandler;
    public final InstanceProvider<ListenerPair<AdClickListener>> clickProvider;
    public final InstanceProvider<Set<ListenerPair<AdClickListener>>> clickSet;
    public final InstanceProvider<ClickListeners> clickListeners;

    public final InstanceProvider<ClickHandlerModule> clickHandlerModuleProvider;
    public final InstanceProvider<AppInfoSource> appInfoSource;
    public final InstanceProvider<BundleBuilder> bundleFactory;
    public final InstanceProvider<TokenBuilder> tokenFactory;
    public final InstanceProvider<StorageAccess> storageSource;

    public final InstanceProvider<StorageManager> storageFactory;
    public final InstanceProvider<NetworkAdapter> networkProvider;
    /**
     * Each value is itself an InstanceProvider of MediationAdapter, as the field type shows. The
     * map has a single key, Network.
     */
    public final InstanceProvider<Map<String, InstanceProvider<MediationAdapter>>> networkMap;
    public final InstanceProvider<NetworkRegistry> networkRegistry;
    /**
     * The end of the graph, returned by getAdDataSource.
     */
    public final InstanceProvider<AdDataSource<AdResult>> dataProvider;

    /**
     * From here to the last field, most listener bindings are read by no other binding in this
     * class. Outside the class they are reachable only through the static accessors.
     */
    public final InstanceProvider<Set<ListenerPair<AdOpenListener>>> openListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdOpenListener>>> extraOpenListenerSet;
    public final InstanceProvider<ListenerPair<AdCloseListener>> closeListener;
    public final InstanceProvider<Set<ListenerPair<AdCloseListener>>> closeListenerSet;

    public final InstanceProvider<Set<ListenerPair<AdCloseListener>>> extraCloseListenerSet;
    public final InstanceProvider<CloseHandler> closeHandler;
    public final InstanceProvider<ListenerPair<AdCloseListener>> closeHandlerListener;
    public final InstanceProvider<ListenerPair<AdLeaveListener>> leaveListener;
    public final InstanceProvider<ListenerPair<AdLeaveListener>> sourceLeaveListener;

    public final InstanceProvider<Set<ListenerPair<AdLeaveListener>>> leaveListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdLeaveListener>>> extraLeaveListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdVisibilityListener>>> visibilityListenerSet;
    public final InstanceProvider<ListenerPair<AdRewardListener>> rewardListener;
    public final InstanceProvider<ListenerPair<AdRewardListener>> sourceRewardListener;

    public final InstanceProvider<Set<ListenerPair<AdRewardListener>>> rewardListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdRewardListener>>> extraRewardListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdExposureListener>>> exposureListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdPauseListener>>> pauseListenerSet;
    public final InstanceProvider<ListenerPair<AdPolicyListener>> policyListener;

    public final InstanceProvider<ListenerPair<AdPolicyListener>> sourcePolicyListener;
    public final InstanceProvider<ListenerPair<AdPolicyListener>> trackerPolicyListener;
    public final InstanceProvider<Set<ListenerPair<AdPolicyListener>>> policyListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdPolicyListener>>> extraPolicyListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdPolicyListener>>> settingsPolicyListenerSet;

    public final InstanceProvider<ListenerPair<AdPolicyListener>> bufferPolicyListener;
    public final InstanceProvider<Set<ListenerPair<AdInteractionListener>>> interactionListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdInteractionListener>>> extraInteractionListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdInteractionListener>>> mergedInteractionListenerSet;
    public final InstanceProvider<InteractionListeners> interactionListeners;

    public final InstanceProvider<Set<ListenerPair<AdVideoListener>>> videoListenerSet;
    public final InstanceProvider<Set<ListenerPair<VideoController.LifecycleListener>>> videoLifecycleListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdSwipeListener>>> swipeListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdResumeListener>>> resumeListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdResumeListener>>> mergedResumeListenerSet;

    public final InstanceProvider<ResumeListeners> resumeListeners;
    public final InstanceProvider<Set<ListenerPair<AdDebugListener>>> debugListenerSet;
    public final InstanceProvider<Set<ListenerPair<AdMetadataListener>>> metadataListenerSet;

    /**
     * The assignments run top to bottom, and each factory receives fields that were assigned above
     * it. Java rejects reading a blank final field by its simple name before it is assigned, so
     * moving a line above one of its inputs stops the class from compiling.
     */
    public AdServiceComponent(
        AdModule module,
        SignalBindingModule signalBindingModule,
        SignalModule signalModule,
        PolicyModule policyModule,
        SinkModule sinkModule,
        SettingsModule settings,
        AppModule appModule,
        ContextModule contextModule,
        ClickHandlerModule clickHandlerModule,
        ExecutorModule executorModule,
        InstanceModule instanceModule,
        ExtraSinkModule extraSinkModule)
    {
        // These three modules are stored as fields. The rest of the constructor reads the
        // parameters of the same names, not these fields.
        this.module = module;
        this.appModule = appModule;
        this.settings = settings;

        // applicationContext and networkClient both combine contextModule with an AdModule source.
        // loggerFactory later uses the exact pair contextModule and AdModule.clientSource(module)
        // with a different factory.
        this.applicationContext = new ApplicationContextFactory(contextModule, AdModule.contextSource(module));
        this.networkClient = new NetworkClientFactory(contextModule, AdModule.clientSource(module));
        // adLoader needs both the context and the network client, so it comes after them. It is
        // the first binding wrapped in CachingProviders.cache.
        this.adLoader = CachingProviders.cache(new AdLoaderFactory(applicationContext, networkClient));
        this.signalsSource = new SignalsSourceFactory(signalModule, adLoader);
        this.tokenProvider = new TokenFactory(applicationContext);
        this.configSource = new AdConfigFactory(appModule);
        this.configProvider = new ConfigReaderFactory(configSource);
        // SessionIdFactory.create() takes no inputs. The binding only has to come before
        // requestFactory, its first reader.
        this.sessionId = CachingProviders.cache(SessionIdFactory.create());
        // requestFactory mixes the module context and time sources with tokenProvider,
        // configProvider and sessionId, which is why those three are assigned first.
        this.requestFactory = CachingProviders.cache(new RequestBuilderFactory(AdModule.contextSource(module), tokenProvider, AdModule.timeSource(module), configProvider, sessionId));
        // Not built by a factory. FixedProviders.ofNullable wraps the executorModule argument as
        // passed in.
        this.executorService = FixedProviders.ofNullable(executorModule);
        this.adSource = CachingProviders.cache(new AdSourceFactory(requestFactory, executorService));
        // SharedInstanceProvider.instance() recurs as an argument throughout the constructor. It
        // is fetched again at each use rather than held in a field.
        this.eventSource = CachingProviders.cache(new EventSourceFactory(adSource, SharedInstanceProvider.instance()));

        // trackerFactory and trackerProvider both read AdModule.trackerSource(module).
        // trackerProvider also takes trackerFactory, so this line must stay first.
        this.trackerFactory = CachingProviders.cache(new TrackerConfigFactory(AdModule.trackerSource(module), networkClient));
        this.trackerProvider = CachingProviders.cache(new TrackerFactory(trackerFactory, AdModule.trackerSource(module)));
        this.idProvider = CachingProviders.cache(new IdGeneratorFactory(sessionId));
        // timeoutProvider depends on idProvider, which depends on sessionId, so these three must
        // stay in this order.
        this.timeoutProvider = CachingProviders.cache(new TimeoutPolicyFactory(idProvider, AdModule.timeoutSource(module), networkClient));
        this.clickSource = CachingProviders.cache(new ClickSourceFactory(trackerProvider, SharedInstanceProvider.instance(), timeoutProvider));
        this.bodyAssembler = CachingProviders.cache(new BodyAssemblerFactory(AdModule.bodySource(module), AdModule.executorSource(module)));
        // Collection binding. allSet takes it through addCollectionProvider, not addProvider.
        this.interceptorSet = new InterceptorSetFactory(sinkModule, bodyAssembler, SharedInstanceProvider.instance());
        this.interceptorsExtra = new ExtraInterceptorSetFactory(settings);

        // policyRegistry must precede rendererSource and matchSource, which both wrap it with the
        // shared instance.
        this.policyRegistry = CachingProviders.cache(new PolicyRegistryFactory(AdModule.preferencesSource(module), configSource));
        this.rendererSource = new RendererSourceFactory(policyRegistry, SharedInstanceProvider.instance());

        this.signalsProvider = CachingProviders.cache(SignalsHandlerFactory.create());
        this.rendererProvider = CachingProviders.cache(RendererHandlerFactory.create());
        // The size of 2 matches the two put calls for HandlerType.SIGNALS and
        // HandlerType.RENDERER. Both values are bindings wrapped in CachingProviders.cache, built
        // just above.
        ProviderMapBuilder signalsMap = ProviderMaps.builder(2);
        signalsMap.put(HandlerType.SIGNALS, signalsProvider);
        signalsMap.put(HandlerType.RENDERER, rendererProvider);
        this.signalsByType = signalsMap.build();
        this.rendererRegistry = new RendererRegistryFactory(requestFactory, signalsByType);

        this.rendererSet = CachingProviders.cache(new RendererSetFactory(SharedInstanceProvider.instance(), rendererRegistry));

        // Counts 1 and 0 mean one single provider and no collections, matching the one addProvider
        // call.
        ProviderSetBuilder handlerSetBuilder = ProviderSets.builder(1, 0);
        handlerSetBuilder.addProvider(HandlerSetEntryFactory.create());
        this.handlerSet = handlerSetBuilder.build();

        // measurementHandler shares trackerFactory with trackerProvider and adds the module
        // scheduled executor source. bindingSource is its only reader.
        this.measurementHandler = CachingProviders.cache(new MeasurementHandlerFactory(trackerFactory, handlerSet, AdModule.scheduledExecutorSource(module)));

        // Same one-entry pattern as handlerSet, this time feeding bindingProvider.
        ProviderSetBuilder bindingSetBuilder = ProviderSets.builder(1, 0);
        bindingSetBuilder.addProvider(BindingSetEntryFactory.create());
        this.bindingSet = bindingSetBuilder.build();

        this.bindingProvider = CachingProviders.cache(new BindingResolverFactory(bindingSet, idProvider));
        this.bindingSource = CachingProviders.cache(new BindingSourceFactory(measurementHandler, SharedInstanceProvider.instance(), bindingProvider));

        this.handlerSetExtra = new ExtraHandlerSetFactory(sinkModule, bodyAssembler, SharedInstanceProvider.instance());

        this.loggerProvider = CachingProviders.cache(AdLoggerFactory.create());
        this.loggerAdapter = new LoggerAdapterFactory(loggerProvider);
        this.loggerSource = CachingProviders.cache(new LoggerSourceFactory(loggerAdapter, SharedInstanceProvider.instance()));

        // The counts 2 and 2 match the two addProvider calls (bindingSource, loggerSource) and the
        // two addCollectionProvider calls (rendererSet, handlerSetExtra). Change them together
        // when adding an entry.
        ProviderSetBuilder listenerSetBuilder = ProviderSets.builder(2, 2);
        listenerSetBuilder.addCollectionProvider(rendererSet);
        listenerSetBuilder.addProvider(bindingSource);
        listenerSetBuilder.addCollectionProvider(handlerSetExtra);
        listenerSetBuilder.addProvider(loggerSource);
        this.listenerSet = listenerSetBuilder.build();

        // All four entries of listenerSet reach scheduler only through this holder.
        this.listenerHolder = new ListenerHolderFactory(listenerSet);
        // Seven later bindings read scheduler, so the render-listener graph above must be complete
        // before any of them is built.
        this.scheduler = CachingProviders.cache(new AdSchedulerFactory(SharedInstanceProvider.instance(), AdModule.versionInfoSource(module), listenerHolder));

        // Built from appModule and applicationContext. appInfoProvider, packageInfoProvider,
        // bundleSupplier, cookieFactory, dispatcher, helperProvider, every component builder,
        // adPipeline and storageSource read it.
        this.clockContext = CachingProviders.cache(new ClockContextFactory(appModule, applicationContext));
        this.appInfoProvider = new ApplicationInfoFactory(clockContext);
        // packageInfoProvider takes both clockContext and appInfoProvider, so the application info
        // binding is assigned first.
        this.packageInfoProvider = CachingProviders.cache(new PackageInfoFactory(clockContext, appInfoProvider));
        this.bundleSupplier = CachingProviders.cache(new BundleSupplierFactory(scheduler, clockContext));
        this.loggerFactory = new LoggerSettingsFactory(contextModule, AdModule.clientSource(module));

        // cacheProvider and cacheSource both take the module scheduled executor source, and
        // cacheSource also wraps cacheProvider, so the two must stay in this order.
        this.cacheProvider = CachingProviders.cache(new AdCacheFactory(AdModule.scheduledExecutorSource(module), networkClient, configSource));
        this.cacheSource = CachingProviders.cache(new CacheReaderFactory(AdModule.scheduledExecutorSource(module), cacheProvider));
        // urlProvider feeds configSet here and rendererDispatcher later.
        this.urlProvider = new UrlFactory(appModule, cacheSource);
        // configSet is the first entry of bundleSet. It reuses adLoader, cacheSource and
        // configSource.
        this.configSet = new ConfigSignalFactory(urlProvider, AdModule.configSetSource(module), cacheSource, adLoader, configSource);

        // AdModule.bannerSource(module) is used twice: as an input here and again as a direct
        // entry of bundleSet.
        this.bannerFactory = new BannerSignalFactory(AdModule.bannerSource(module), configSource, applicationContext, AdModule.clientSource(module));

        this.slotProvider = new SlotSignalFactory(AdModule.scheduledExecutorSource(module), configSource);
        // A single String binding on configSource. Besides errorCodeSet, it goes into dispatcher,
        // sessionFactory, helperProvider and gateProvider.
        this.errorCodeProvider = new ErrorCodeFactory(configSource);
        ProviderSetBuilder errorCodeSetBuilder = ProviderSets.builder(1, 0);
        errorCodeSetBuilder.addProvider(errorCodeProvider);
        this.errorCodeSet = errorCodeSetBuilder.build();

        this.cookieSetter = new CookieSignalFactory(AdModule.listenerExecutorSource(module), applicationContext, errorCodeSet);
        // fetcherFactory takes all four of its inputs from AdModule sources and none from bindings
        // of this component.
        this.fetcherFactory = new FetcherSignalFactory(AdModule.listenerExecutorSource(module), AdModule.slotSource(module), AdModule.fetcherSource(module), AdModule.fetcherConfigSource(module));
        this.cookieFactory = new CookieStoreSignalFactory(clockContext, SharedInstanceProvider.instance());
        this.cookieProvider = new CookieProviderFactory(errorCodeSet);
        this.bundleProvider = new AppBundleFactory(appModule);
        this.bundleHolder = new BundleSignalFactory(SharedInstanceProvider.instance(), bundleProvider);
        this.trackingProvider = new TrackingSignalFactory(applicationContext, SharedInstanceProvider.instance());
        this.appInfoHolder = new AppInfoSignalFactory(appInfoProvider, packageInfoProvider);
        // packageNameSource reads executorService, so its value traces back to the executorModule
        // argument.
        this.packageNameSource = new PackageNameSignalFactory(executorService);
        this.stateFactory = new StateSignalFactory(SharedInstanceProvider.instance(), configSource, AdModule.timeSource(module), networkClient);
        this.rendererFactory = new RendererSignalFactory(SharedInstanceProvider.instance(), applicationContext);
        // One of the few signal inputs wrapped in CachingProviders.cache. reporterProvider is its
        // only reader.
        this.fetcherProvider = CachingProviders.cache(new FetcherResultFactory(AdModule.packageSource(module), applicationContext, SharedInstanceProvider.instance()));
        this.reporterProvider = new ReporterSignalFactory(fetcherProvider, SharedInstanceProvider.instance());
        this.timerProvider = new TimerSignalFactory(SharedInstanceProvider.instance(), applicationContext, AdModule.timeSource(module));
        this.timerFactory = new TimerConfigSignalFactory(SharedInstanceProvider.instance(), applicationContext);
        this.clockProvider = new ClockSignalFactory(SharedInstanceProvider.instance());
        this.displayFactory = new DisplaySignalFactory(AdModule.displaySource(module), SharedInstanceProvider.instance(), applicationContext);
        this.loaderHolder = new LoaderSignalFactory(SharedInstanceProvider.instance());
        this.loaderProvider = new LoaderStateSignalFactory(SharedInstanceProvider.instance(), AdModule.browserSource(module));
        this.loaderFactory = new LoaderConfigSignalFactory(SharedInstanceProvider.instance(), AdModule.clientSource(module));
        this.sourceProvider = CachingProviders.cache(new SourceInfoFactory(AdModule.slotSource(module)));
        // dispatcher takes eight inputs, the most of any signal factory. It mixes module version,
        // dispatcher and slot sources with errorCodeProvider, clockContext, configSource and
        // sourceProvider.
        this.dispatcher = new DispatcherSignalFactory(SharedInstanceProvider.instance(), AdModule.versionInfoSource(module), errorCodeProvider, AdModule.dispatcherSource(module), clockContext, configSource, sourceProvider, AdModule.slotSource(module));
        this.adapterFactory = new AdapterSignalFactory(SharedInstanceProvider.instance(), applicationContext);
        // Like executorService, this wraps a constructor argument (instanceModule) directly.
        // moduleProvider is its only reader.
        this.moduleInstance = FixedProviders.ofNullable(instanceModule);
        this.moduleProvider = new ModuleSignalFactory(moduleInstance);
        // storageProvider comes from StorageKeyFactory.create(), and metricsProvider pairs it with
        // sessionId.
        this.storageProvider = CachingProviders.cache(StorageKeyFactory.create());
        this.metricsProvider = new MetricsSignalFactory(sessionId, storageProvider);
        this.sessionFactory = new SessionSignalFactory(SharedInstanceProvider.instance(), AdModule.sessionSource(module), configSource, errorCodeProvider);
        this.helperFactory = new HelperSignalFactory(AdModule.listenerExecutorSource(module), AdModule.preferencesSource(module));
        this.helperProvider = new HelperConfigSignalFactory(SharedInstanceProvider.instance(), AdModule.versionInfoSource(module), errorCodeProvider, clockContext, configSource, AdModule.executorSource(module));

        // The counts 30 and 0 match thirty addProvider calls and no collections. Twenty-eight
        // entries are fields built above, and two come straight from AdModule. Keep the first
        // count equal to the number of addProvider calls.
        ProviderSetBuilder bundleSetBuilder = ProviderSets.builder(30, 0);
        bundleSetBuilder.addProvider(configSet);
        bundleSetBuilder.addProvider(bannerFactory);
        bundleSetBuilder.addProvider(slotProvider);
        bundleSetBuilder.addProvider(cookieSetter);
        bundleSetBuilder.addProvider(fetcherFactory);
        bundleSetBuilder.addProvider(cookieFactory);
        bundleSetBuilder.addProvider(cookieProvider);
        bundleSetBuilder.addProvider(bundleHolder);
        bundleSetBuilder.addProvider(trackingProvider);
        bundleSetBuilder.addProvider(appInfoHolder);
        bundleSetBuilder.addProvider(packageNameSource);
        bundleSetBuilder.addProvider(stateFactory);
        bundleSetBuilder.addProvider(rendererFactory);
        bundleSetBuilder.addProvider(reporterProvider);
        bundleSetBuilder.addProvider(timerProvider);
        // The module banner source is listed here next to bannerFactory, which already took the
        // same source as an input.
        bundleSetBuilder.addProvider(AdModule.bannerSource(module));
        bundleSetBuilder.addProvider(timerFactory);
        // AdModule.extraBundleSource(module) appears only here and nowhere else in the
        // constructor.
        bundleSetBuilder.addProvider(AdModule.extraBundleSource(module));
        bundleSetBuilder.addProvider(clockProvider);
        bundleSetBuilder.addProvider(displayFactory);
        bundleSetBuilder.addProvider(loaderHolder);
        bundleSetBuilder.addProvider(loaderProvider);
        bundleSetBuilder.addProvider(loaderFactory);
        bundleSetBuilder.addProvider(dispatcher);
        bundleSetBuilder.addProvider(adapterFactory);
        bundleSetBuilder.addProvider(moduleProvider);
        bundleSetBuilder.addProvider(metricsProvider);
        bundleSetBuilder.addProvider(sessionFactory);
        bundleSetBuilder.addProvider(helperFactory);
        bundleSetBuilder.addProvider(helperProvider);
        this.bundleSet = bundleSetBuilder.build();

        // Collects the whole bundleSet into a SignalCollector of Bundle values. coordinator is its
        // only reader, so a provider left out of bundleSet does not reach coordinator by this
        // route.
        this.bundleSupplierProvider = new SignalCollectorFactory<>(SharedInstanceProvider.instance(), bundleSet);

        // coordinator gathers scheduler, the time source, app and package info, tokenProvider,
        // bundleSupplier, loggerFactory, sessionId and bundleSupplierProvider, plus
        // CoordinatorOptions.create(), so all of these must be assigned above it.
        this.coordinator = new RequestCoordinatorFactory(scheduler, AdModule.timeSource(module), appInfoProvider, tokenProvider, CoordinatorOptions.create(), packageInfoProvider, bundleSupplier, loggerFactory, sessionId, bundleSupplierProvider);

        // clockHolder, tickerFactory and ticker form a chain in that order. ticker also takes
        // applicationContext, coordinator, loggerProvider and loggerFactory.
        this.clockHolder = new ClockHolderFactory(applicationContext);
        this.tickerFactory = new TickerConfigFactory(clockHolder, AdModule.tickerSource(module));
        this.ticker = new AdTickerFactory(applicationContext, coordinator, loggerProvider, tickerFactory, loggerFactory);
        // bufferProvider is read twice: by bufferSource, which goes into the load listener set,
        // and by bufferPolicyListener, which is a policy listener.
        this.bufferProvider = CachingProviders.cache(new AdBufferFactory(ticker, loggerFactory));
        // bufferSource pairs the buffer with SharedInstanceProvider.instance() and is the last
        // single provider added to allSet.
        this.bufferSource = CachingProviders.cache(new BufferSourceFactory(bufferProvider, SharedInstanceProvider.instance()));

        // The counts 5 and 2 match signalsSource, eventSource, clickSource, rendererSource and
        // bufferSource as single providers, plus the two interceptor collections.
        ProviderSetBuilder allSetBuilder = ProviderSets.builder(5, 2);
        allSetBuilder.addProvider(signalsSource);
        allSetBuilder.addProvider(eventSource);
        allSetBuilder.addProvider(clickSource);
        allSetBuilder.addCollectionProvider(interceptorSet);
        allSetBuilder.addCollectionProvider(interceptorsExtra);
        allSetBuilder.addProvider(rendererSource);
        allSetBuilder.addProvider(bufferSource);
        this.allSet = allSetBuilder.build();

        // dataHolder combines settings with allSet. Every AdLoadListener pair above becomes
        // reachable through getData and rendererSink.
        this.dataHolder = CachingProviders.cache(new AdDataHolderFactory(settings, allSet));

        // The first of six listeners built from signalBindingModule and cacheSource. The others
        // are clickHandler, closeListener, leaveListener, rewardListener and policyListener.
        this.extraSource = new ExtraSourceFactory(signalBindingModule, cacheSource);
        this.extraProvider = CachingProviders.cache(new ExtraProviderFactory(adSource, SharedInstanceProvider.instance()));
        // cacheFactory takes applicationContext, configSource, the time source, loggerFactory and
        // the module fetcher source. cacheHolder then adds policyModule, the constructor's only
        // use of that argument.
        this.cacheFactory = CachingProviders.cache(new CacheManagerFactory(applicationContext, configSource, AdModule.timeSource(module), loggerFactory, AdModule.fetcherSource(module)));
        this.cacheHolder = CachingProviders.cache(new CacheHolderFactory(policyModule, cacheFactory));
        this.matchProvider = CachingProviders.cache(new MatchProviderFactory(trackerProvider, SharedInstanceProvider.instance(), timeoutProvider));
        this.matchSet = new MatchSetFactory(sinkModule, bodyAssembler, SharedInstanceProvider.instance());
        this.matchSetExtra = new ExtraMatchSetFactory(settings);
        this.matchSource = new MatchSourceFactory(policyRegistry, SharedInstanceProvider.instance());
        // queueHolder is read only by queueProvider, which is wrapped in CachingProviders.cache
        // while queueHolder is not.
        this.queueHolder = new QueueHolderFactory(applicationContext, AdModule.displaySource(module));
        this.queueProvider = CachingProviders.cache(new QueueProviderFactory(queueHolder, SharedInstanceProvider.instance()));

        // The counts 6 and 2 match extraSource, extraProvider, cacheHolder, matchProvider,
        // matchSource and queueProvider as single providers, and matchSet and matchSetExtra as
        // collections.
        ProviderSetBuilder queueSetBuilder = ProviderSets.builder(6, 2);
        queueSetBuilder.addProvider(extraSource);
        queueSetBuilder.addProvider(extraProvider);
        queueSetBuilder.addProvider(cacheHolder);
        queueSetBuilder.addProvider(matchProvider);
        queueSetBuilder.addCollectionProvider(matchSet);
        queueSetBuilder.addCollectionProvider(matchSetExtra);
        queueSetBuilder.addProvider(matchSource);
        queueSetBuilder.addProvider(queueProvider);
        this.queueSet = queueSetBuilder.build();

        // queueWrapper must precede both gateProvider and networkRegistry, which read it.
        this.queueWrapper = new QueueListenersFactory(queueSet);
        this.sinkProvider = CachingProviders.cache(new SinkProviderFactory(trackerProvider, SharedInstanceProvider.instance(), timeoutProvider));

        // A one-entry set around sinkProvider. Only sinkWrapper reads it.
        ProviderSetBuilder sinkSetBuilder = ProviderSets.builder(1, 0);
        sinkSetBuilder.addProvider(sinkProvider);
        this.sinkSet = sinkSetBuilder.build();

        this.sinkWrapper = new SinkListenersFactory(sinkSet);
        // gateProvider joins the module executor and time sources, applicationContext,
        // configSource, errorCodeProvider and the queue and sink listener wrappers. dataProvider
        // is its only reader.
        this.gateProvider = new AdGateFactory(AdModule.executorSource(module), applicationContext, AdModule.timeSource(module), configSource, SharedInstanceProvider.instance(), errorCodeProvider, queueWrapper, sinkWrapper);
        // measurementEnabler goes into its own one-entry map, not into settingsMap. The two maps
        // reach settingsMapper as separate inputs.
        this.measurementEnabler = new MeasurementNpaSetterFactory(AdModule.measurementSource(module));

        // The single key is the literal string setAppMeasurementNPA, used exactly as written.
        ProviderMapBuilder measurementMapBuilder = ProviderMaps.builder(1);
        measurementMapBuilder.put("setAppMeasurementNPA", measurementEnabler);
        this.measurementMap = measurementMapBuilder.build();

        // The eight setting bindings below are assigned before settingsMapBuilder because each is
        // read by a put call. Only optOutProvider is wrapped in CachingProviders.cache.
        this.cookieSetterHolder = new CookieSettingFactory(clockContext);
        this.renderInBrowser = new RenderInBrowserSettingFactory(AdModule.browserSource(module));
        this.optOutProvider = CachingProviders.cache(new ContentUrlOptOutSettingFactory(loggerFactory));
        this.verticalOptOut = new ContentVerticalOptOutSettingFactory(loggerFactory);
        this.consentConfig = new ConsentConfigSettingFactory(applicationContext);
        this.inspector = new InspectorGestureSettingFactory(AdModule.preferencesSource(module));
        this.testMode = new TestModeSettingFactory(AdModule.preferencesSource(module));
        this.policyViolations = new PolicyViolationsSettingFactory(AdModule.preferencesSource(module));

        // The size of 8 matches the eight put calls. The keys are literal strings such as
        // setCookie and contentUrlOptedOutSetting, used as written, and each maps to one setting
        // binding.
        ProviderMapBuilder settingsMapBuilder = ProviderMaps.builder(8);
        settingsMapBuilder.put("setCookie", cookieSetterHolder);
        settingsMapBuilder.put("setRenderInBrowser", renderInBrowser);
        settingsMapBuilder.put("contentUrlOptedOutSetting", optOutProvider);
        settingsMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        settingsMapBuilder.put("setInspectorGesture", inspector);
        settingsMapBuilder.put("setTestMode", testMode);
        settingsMapBuilder.put("setPolicyViolations", policyViolations);
        this.settingsMap = settingsMapBuilder.build();

        // settingsMapper receives measurementMap first and settingsMap second.
        this.settingsMapper = new SettingsDispatcherFactory(measurementMap, settingsMap);
        // featureProvider reads four AdModule sources, among them the timeout source that
        // timeoutProvider also reads.
        this.featureProvider = new FeatureConfigFactory(AdModule.featureFlagSource(module), AdModule.featureConfigSource(module), AdModule.featureStateSource(module), AdModule.timeoutSource(module));
        this.deviceProvider = CachingProviders.cache(DeviceStateFactory.create());
        // pipeline combines settings, the module scheduled executor source, featureProvider and
        // deviceProvider. rendererDispatcher and rendererSink read it.
        this.pipeline = CachingProviders.cache(new RequestPipelineFactory(settings, AdModule.scheduledExecutorSource(module), featureProvider, deviceProvider));
        this.cryptoProvider = new CryptoConfigFactory(appModule);
        // rendererDispatcher takes eight inputs, including pipeline, urlProvider, clockContext and
        // cryptoProvider. rendererSink reads it, and getRendererDispatcher exposes it.
        this.rendererDispatcher = CachingProviders.cache(new RendererDispatcherFactory(pipeline, AdModule.timeSource(module), urlProvider, AdModule.configSetSource(module), clockContext, cryptoProvider, AdModule.scheduledExecutorSource(module), AdModule.packageSource(module)));
        // Exposes this component through selfRef. It uses FixedProviders.of, while the bindings
        // taken from constructor arguments use FixedProviders.ofNullable.
        this.sourceAdapter = FixedProviders.of(selfRef);
        this.bannerComponentBuilder = new BannerComponentBuilderFactory(clockContext, AdModule.rendererContextSource(module), sourceAdapter);
        // The banner and rewarded chains share the scheduler and the listener executor. They
        // differ only in the renderer source and in the component builder
        // (bannerComponentBuilder or rewardedComponentBuilder).
        this.bannerRendererChain = new RendererChainFactory<AdResult, RendererAdapter, BannerAdapterListener>(scheduler, AdModule.listenerExecutorSource(module), AdModule.bannerRendererSource(module), bannerComponentBuilder);

        // rewardedComponentBuilder takes the same three inputs as bannerComponentBuilder.
        this.rewardedComponentBuilder = new RewardedComponentBuilderFactory(clockContext, AdModule.rendererContextSource(module), sourceAdapter);
        this.rewardedRendererChain = new RendererChainFactory<AdResult, RendererAdapter, RewardedAdapterListener>(scheduler, AdModule.listenerExecutorSource(module), AdModule.rewardedRendererSource(module), rewardedComponentBuilder);
        // thirdPartyRenderer takes both renderer chains plus configSource. It is stored in
        // rendererMap under the key ThirdPartyRenderer.
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(bannerRendererChain, rewardedRendererChain, configSource);

        // rtbComponentBuilder takes only clockContext and sourceAdapter, without the renderer
        // context source that the banner and rewarded builders use.
        this.rtbComponentBuilder = new RtbComponentBuilderFactory(clockContext, sourceAdapter);
        this.rtbSignalSource = new RtbSignalSourceFactory(sourceProvider);
        // rtbRenderer takes scheduler and the listener executor, like the two chains, and adds
        // rtbComponentBuilder and rtbSignalSource.
        this.rtbRenderer = new RtbRendererFactory(scheduler, AdModule.listenerExecutorSource(module), rtbComponentBuilder, rtbSignalSource);

        // Built from applicationContext, the module version info and a render scheduler source.
        // adPipeline reads it, and getRenderScheduler exposes it.
        this.renderScheduler = CachingProviders.cache(new RenderSchedulerFactory(applicationContext, AdModule.versionInfoSource(module), AdModule.renderSchedulerSource(module)));
        this.scheduleSource = new ScheduleConfigFactory(AdModule.scheduleConfigSource(module));
        // adPipeline takes PipelineOptionsFactory.create(), clockContext, renderScheduler,
        // requestFactory, scheduleSource and three module sources (package, time and pipeline
        // config). firstPartyRenderer is its only reader.
        this.adPipeline = CachingProviders.cache(new AdPipelineFactory(PipelineOptionsFactory.create(), clockContext, AdModule.packageSource(module), renderScheduler, AdModule.timeSource(module), AdModule.pipelineConfigSource(module), requestFactory, scheduleSource));
        // Uses FirstPartyOptions.create() and is stored in rendererMap under the key
        // FirstPartyRenderer.
        this.firstPartyRenderer = new FirstPartyRendererFactory(clockContext, AdModule.timeSource(module), configSource, AdModule.rendererContextSource(module), sourceAdapter, adPipeline, FirstPartyOptions.create());

        // recursiveRendererConfig comes from appModule. recursiveRenderer also takes the module
        // executor source.
        this.recursiveRendererConfig = new RecursiveRendererConfigFactory(appModule);
        // settingsProvider holds a SettingsModule binding built from settings. recursiveRenderer
        // takes it as its third input.
        this.settingsProvider = new SettingsModuleFactory(settings);
        this.recursiveRenderer = new RecursiveRendererFactory(AdModule.executorSource(module), recursiveRendererConfig, settingsProvider);

        // The size 4 matches the four renderers below. The keys are the names under which
        // rendererMapProvider exposes each renderer, and they are used exactly as written,
        // including "RtbRendererRewarded" for rtbRenderer.
        ProviderMapBuilder rendererMapBuilder = ProviderMaps.builder(4);
        rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.put("RtbRendererRewarded", rtbRenderer);
        rendererMapBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.put("RecursiveRenderer", recursiveRenderer);
        this.rendererMap = rendererMapBuilder.build();
        // Wrapped in CachingProviders.cache over the four-entry map. rendererSink is its only
        // reader.
        this.rendererMapProvider = CachingProviders.cache(new RendererMapFactory<AdResult>(rendererMap));

        // rendererSink brings together scheduler, pipeline, dataHolder, rendererDispatcher,
        // rendererMapProvider and deviceProvider with module sources. dataProvider is its only
        // reader.
        this.rendererSink = new RendererSinkFactory<AdResult>(scheduler, pipeline, dataHolder, rendererDispatcher, AdModule.rendererSinkSource(module), rendererMapProvider, SharedInstanceProvider.instance(), AdModule.versionInfoSource(module), deviceProvider);

        this.clickHandler = new ClickHandlerFactory(signalBindingModule, cacheSource);
        this.clickProvider = CachingProviders.cache(new ClickProviderFactory(adSource, SharedInstanceProvider.instance()));

        // The counts 2 and 0 match clickHandler and clickProvider, both added as single providers.
        ProviderSetBuilder clickSetBuilder = ProviderSets.builder(2, 0);
        clickSetBuilder.addProvider(clickHandler);
        clickSetBuilder.addProvider(clickProvider);
        this.clickSet = clickSetBuilder.build();

        // Wrapped in CachingProviders.cache. dataProvider reads it.
        this.clickListeners = CachingProviders.cache(new ClickListenersFactory(clickSet));
        // This binding is built from the clickHandlerModule argument, which may be null.
        // dataProvider receives it in its click handler slot.
        this.clickHandlerModuleProvider = FixedProviders.ofNullable(clickHandlerModule);
        // appInfoSource and bundleFactory both feed tokenFactory, and storageFactory reads
        // bundleFactory as well.
        this.appInfoSource = new AppInfoSourceFactory(AdModule.contextSource(module));
        // bundleFactory uses two static creators, BundleOptionsFactory.create() and
        // BundleFlagsFactory.create(), plus five module sources.
        this.bundleFactory = new BundleBuilderFactory(AdModule.contextSource(module), AdModule.rendererContextSource(module), BundleOptionsFactory.create(), AdModule.bundleConfigSource(module), AdModule.bundleExtrasSource(module), AdModule.bundleSettingsSource(module), BundleFlagsFactory.create());
        this.tokenFactory = new TokenBuilderFactory(SharedInstanceProvider.instance(), appInfoSource, bundleFactory);
        // storageSource wraps clockContext and is read only by storageFactory, which in turn feeds
        // networkProvider.
        this.storageSource = new StorageAccessFactory(clockContext);
        this.storageFactory = new StorageManagerFactory(StorageOptions.create(), SharedInstanceProvider.instance(), storageSource, bundleFactory);
        this.networkProvider = new NetworkAdapterFactory(configSource, storageFactory, SharedInstanceProvider.instance(), AdModule.versionInfoSource(module), loggerProvider);
        // ProviderOfProviderMaps is used here instead of ProviderMaps because the map values are
        // providers of MediationAdapter, not adapters.
        ProviderOfProviderMapBuilder networkMapBuilder = ProviderOfProviderMaps.builder(1);
        networkMapBuilder.put("Network", networkProvider);
        this.networkMap = networkMapBuilder.build();
        // networkRegistry combines networkMap with queueWrapper, the same impression-listener
        // wrapper that gateProvider reads.
        this.networkRegistry = new NetworkRegistryFactory(networkMap, SharedInstanceProvider.instance(), queueWrapper);
        // dataProvider takes gateProvider, configSource, scheduler, settingsMapper, rendererSink,
        // clickListeners, clickHandlerModuleProvider, tokenFactory, coordinator, networkRegistry
        // and deviceProvider, so it must be the last binding of the request path.
        this.dataProvider = CachingProviders.cache(new AdDataSourceFactory<AdResult>(gateProvider, configSource, scheduler, settingsMapper, rendererSink, clickListeners, clickHandlerModuleProvider, tokenFactory, coordinator, SharedInstanceProvider.instance(), networkRegistry, deviceProvider));

        // The open, close, leave, reward, policy and interaction families below share one shape.
        // Each has a set built from sinkModule, bodyAssembler and the shared instance, and an
        // extra set built from settings.
        this.openListenerSet = new OpenListenerSetFactory(sinkModule, bodyAssembler, SharedInstanceProvider.instance());
        this.extraOpenListenerSet = new ExtraOpenListenerSetFactory(settings);
        this.closeListener = new CloseListenerFactory(signalBindingModule, cacheSource);
        this.closeListenerSet = new CloseListenerSetFactory(sinkModule, bodyAssembler, SharedInstanceProvider.instance());
        this.extraCloseListenerSet = new ExtraCloseListenerSetFactory(settings);
        // closeHandler comes from CloseHandlerFactory.create() with no inputs.
        // closeHandlerListener is its only reader.
        this.closeHandler = CachingProviders.cache(CloseHandlerFactory.create());
        this.closeHandlerListener = new CloseHandlerListenerFactory(closeHandler);
        this.leaveListener = new LeaveListenerFactory(signalBindingModule, cacheSource);
        this.sourceLeaveListener = CachingProviders.cache(new SourceLeaveListenerFactory(adSource, SharedInstanceProvider.instance()));
        this.leaveListenerSet = new LeaveListenerSetFactory(sinkModule, bodyAssembler, SharedInstanceProvider.instance());
        this.extraLeaveListenerSet = new ExtraLeaveListenerSetFactory(settings);
        // visibilityListenerSet, exposureListenerSet, pauseListenerSet and the video, video
        // lifecycle, swipe, resume, debug and metadata sets all take settings as their only input.
        this.visibilityListenerSet = new VisibilityListenerSetFactory(settings);
        this.rewardListener = new RewardListenerFactory(signalBindingModule, cacheSource);
        this.sourceRewardListener = CachingProviders.cache(new SourceRewardListenerFactory(adSource, SharedInstanceProvider.instance()));
        this.rewardListenerSet = new RewardListenerSetFactory(sinkModule, bodyAssembler, SharedInstanceProvider.instance());
        this.extraRewardListenerSet = new ExtraRewardListenerSetFactory(settings);
        this.exposureListenerSet = new ExposureListenerSetFactory(settings);
        this.pauseListenerSet = new PauseListenerSetFactory(settings);
        // Of the six listeners built on signalBindingModule, this is the only one wrapped in
        // CachingProviders.cache.
        this.policyListener = CachingProviders.cache(new PolicyListenerFactory(signalBindingModule, cacheSource));
        this.sourcePolicyListener = CachingProviders.cache(new SourcePolicyListenerFactory(adSource, SharedInstanceProvider.instance()));
        this.trackerPolicyListener = CachingProviders.cache(new TrackerPolicyListenerFactory(trackerProvider, SharedInstanceProvider.instance(), timeoutProvider));
        this.policyListenerSet = new PolicyListenerSetFactory(sinkModule, bodyAssembler, SharedInstanceProvider.instance());
        this.extraPolicyListenerSet = new ExtraPolicyListenerSetFactory(settings);
        this.settingsPolicyListenerSet = new SettingsPolicyListenerSetFactory(settings);
        this.bufferPolicyListener = CachingProviders.cache(new BufferPolicyListenerFactory(bufferProvider, SharedInstanceProvider.instance()));
        this.interactionListenerSet = new InteractionListenerSetFactory(sinkModule, bodyAssembler, SharedInstanceProvider.instance());
        this.extraInteractionListenerSet = new ExtraInteractionListenerSetFactory(settings);

        // No single providers here: mergedInteractionListenerSet only merges the two interaction
        // collections, so the counts are 0 and 2.
        ProviderSetBuilder interactionSetBuilder = ProviderSets.builder(0, 2);
        interactionSetBuilder.addCollectionProvider(interactionListenerSet);
        interactionSetBuilder.addCollectionProvider(extraInteractionListenerSet);
        this.mergedInteractionListenerSet = interactionSetBuilder.build();

        // Wrapped in CachingProviders.cache over the merged interaction set.
        // getInteractionListeners exposes it.
        this.interactionListeners = CachingProviders.cache(new InteractionListenersFactory(mergedInteractionListenerSet));
        this.videoListenerSet = new VideoListenerSetFactory(settings);
        this.videoLifecycleListenerSet = new VideoLifecycleListenerSetFactory(settings);
        this.swipeListenerSet = new SwipeListenerSetFactory(settings);
        this.resumeListenerSet = new ResumeListenerSetFactory(settings);

        // mergedResumeListenerSet wraps a single collection and nothing else, so the counts are 0
        // and 1.
        ProviderSetBuilder resumeSetBuilder = ProviderSets.builder(0, 1);
        resumeSetBuilder.addCollectionProvider(resumeListenerSet);
        this.mergedResumeListenerSet = resumeSetBuilder.build();

        // Wrapped in CachingProviders.cache over the merged resume set. getResumeListeners exposes
        // it.
        this.resumeListeners = CachingProviders.cache(new ResumeListenersFactory(mergedResumeListenerSet));
        this.debugListenerSet = new DebugListenerSetFactory(settings);
        this.metadataListenerSet = new MetadataListenerSetFactory(settings);
    }

    // Static accessors for the bindings held by a component instance.

    public static InstanceProvider getRenderScheduler(AdServiceComponent component) {
        // Like the other accessors, this returns the stored binding without calling get(), so the
        // call builds nothing. The return type is the raw InstanceProvider, so get() on it yields
        // Object.
        return component.renderScheduler;
    }

    public static InstanceProvider getExtraCloseListenerSet(AdServiceComponent component) {
        // A settings-only set, the counterpart of closeListenerSet.
        return component.extraCloseListenerSet;
    }

    public static InstanceProvider getLeaveListenerSet(AdServiceComponent component) {
        // Built from sinkModule, bodyAssembler and the shared instance.
        return component.leaveListenerSet;
    }

    public static InstanceProvider getRewardListenerSet(AdServiceComponent component) {
        return component.rewardListenerSet;
    }

    public static InstanceProvider getSwipeListenerSet(AdServiceComponent component) {
        return component.swipeListenerSet;
    }

    /**
     * Unlike its neighbours, this method builds a value. It calls get() on policyRegistry, checks
     * ListenerExecutors.defaultExecutor with NullChecks.requireNonNull, and pairs the two. Each
     * call creates a new ListenerPair, but policyRegistry is wrapped in CachingProviders.cache.
     */
    public static ListenerPair policyRegistryListener(AdServiceComponent component) {
        PolicyRegistry registry = component.policyRegistry.get();
        ListenerExecutor executor = ListenerExecutors.defaultExecutor;
        NullChecks.requireNonNull(executor);
        return new ListenerPair<>(registry, executor);
    }

    public static InstanceProvider getPauseListenerSet(AdServiceComponent component) {
        return component.pauseListenerSet;
    }

    public static InstanceProvider getExtraRewardListenerSet(AdServiceComponent component) {
        return component.extraRewardListenerSet;
    }

    /**
     * The second settings-only policy set, next to extraPolicyListenerSet.
     */
    public static InstanceProvider getSettingsPolicyListenerSet(AdServiceComponent component) {
        return component.settingsPolicyListenerSet;
    }

    /**
     * The String binding on configSource that errorCodeSet, several signal factories and
     * gateProvider read.
     */
    public static InstanceProvider getErrorCodeProvider(AdServiceComponent component) {
        return component.errorCodeProvider;
    }

    /**
     * Returns the context binding built from contextModule, which is not wrapped in
     * CachingProviders.cache.
     */
    public static InstanceProvider getApplicationContext(AdServiceComponent component) {
        return component.applicationContext;
    }

    public static InstanceProvider getExtraPolicyListenerSet(AdServiceComponent component) {
        return component.extraPolicyListenerSet;
    }

    public static InstanceProvider getSourcePolicyListener(AdServiceComponent component) {
        return component.sourcePolicyListener;
    }

    public static InstanceProvider getConfigProvider(AdServiceComponent component) {
        return component.configProvider;
    }

    /**
     * Returns the wrapper over the merged interaction set, not the two collections under it.
     */
    public static InstanceProvider getInteractionListeners(AdServiceComponent component) {
        return component.interactionListeners;
    }

    public static InstanceProvider getSourceRewardListener(AdServiceComponent component) {
        return component.sourceRewardListener;
    }

    public static InstanceProvider getCloseListenerSet(AdServiceComponent component) {
        return component.closeListenerSet;
    }

    public static InstanceProvider getPolicyListener(AdServiceComponent component) {
        return component.policyListener;
    }

    public static InstanceProvider getDebugListenerSet(AdServiceComponent component) {
        return component.debugListenerSet;
    }

    public static InstanceProvider getVideoListenerSet(AdServiceComponent component) {
        return component.videoListenerSet;
    }

    /**
     * Returns the same sessionId field that requestFactory, idProvider, coordinator and
     * metricsProvider read.
     */
    public static InstanceProvider getSessionId(AdServiceComponent component) {
        return component.sessionId;
    }

    public static InstanceProvider getClockContext(AdServiceComponent component) {
        return component.clockContext;
    }

    public static InstanceProvider getOpenListenerSet(AdServiceComponent component) {
        return component.openListenerSet;
    }

    public static InstanceProvider getExtraOpenListenerSet(AdServiceComponent component) {
        return component.extraOpenListenerSet;
    }

    public static InstanceProvider getCloseListener(AdServiceComponent component) {
        return component.closeListener;
    }

    /**
     * configSource is built from appModule without CachingProviders.cache. getConfig does not go
     * through it.
     */
    public static InstanceProvider getConfigSource(AdServiceComponent component) {
        return component.configSource;
    }

    /**
     * Returns the policy listener that pairs bufferProvider with the shared instance.
     */
    public static InstanceProvider getBufferPolicyListener(AdServiceComponent component) {
        return component.bufferPolicyListener;
    }

    /**
     * deviceProvider is also read by pipeline, rendererSink and dataProvider.
     */
    public static InstanceProvider getDeviceProvider(AdServiceComponent component) {
        return component.deviceProvider;
    }

    public static InstanceProvider getMetadataListenerSet(AdServiceComponent component) {
        return component.metadataListenerSet;
    }

    public static InstanceProvider getVisibilityListenerSet(AdServiceComponent component) {
        return component.visibilityListenerSet;
    }

    /**
     * Returns the module itself, typed SettingsModule, not a provider.
     */
    public static SettingsModule getSettings(AdServiceComponent component) {
        return component.settings;
    }

    public static InstanceProvider getRewardListener(AdServiceComponent component) {
        return component.rewardListener;
    }

    public static InstanceProvider getRendererDispatcher(AdServiceComponent component) {
        return component.rendererDispatcher;
    }

    /**
     * Returns the listener that wraps closeHandler, which is wrapped in CachingProviders.cache.
     */
    public static InstanceProvider getCloseHandlerListener(AdServiceComponent component) {
        return component.closeHandlerListener;
    }

    public static InstanceProvider getExposureListenerSet(AdServiceComponent component) {
        return component.exposureListenerSet;
    }

    public static InstanceProvider getExtraLeaveListenerSet(AdServiceComponent component) {
        return component.extraLeaveListenerSet;
    }

    public static InstanceProvider getVideoLifecycleListenerSet(AdServiceComponent component) {
        return component.videoLifecycleListenerSet;
    }

    public static InstanceProvider getPolicyListenerSet(AdServiceComponent component) {
        return component.policyListenerSet;
    }

    public static InstanceProvider getResumeListeners(AdServiceComponent component) {
        return component.resumeListeners;
    }

    public static InstanceProvider getLeaveListener(AdServiceComponent component) {
        return component.leaveListener;
    }

    public static InstanceProvider getSourceLeaveListener(AdServiceComponent component) {
        return component.sourceLeaveListener;
    }

    /**
     * trackerPolicyListener takes trackerProvider and timeoutProvider, the same pair used by
     * clickSource, matchProvider and sinkProvider.
     */
    public static InstanceProvider getTrackerPolicyListener(AdServiceComponent component) {
        return component.trackerPolicyListener;
    }

    /**
     * Calls AdConfigFactory.provide(appModule) on each call, skipping the configSource field,
     * though both start from appModule.
     */
    @Override
    public final AdConfig getConfig() {
        return AdConfigFactory.provide(appModule);
    }

    /**
     * Calls get() on dataHolder, which is wrapped in CachingProviders.cache over settings and
     * allSet.
     */
    @Override
    public final AdDataHolder getData() {
        return dataHolder.get();
    }

    /**
     * Creates a new RequestComponentImpl on every call. It passes the module field, this component
     * through selfRef, the request module and the params, with null as the last argument.
     */
    @Override
    public final RequestComponent newRequestComponent(RequestModule request, RequestParams params) {
        return new RequestComponentImpl(module, selfRef, request, params, null);
    }

    /**
     * Reads deviceInfo() from the settings module directly. deviceProvider is a separate
     * DeviceState binding and is not consulted here.
     */
    @Override
    public final DeviceInfo getDeviceInfo() {
        return settings.deviceInfo();
    }

    /**
     * Returns the value of dataProvider, the binding the constructor assembles last on the request
     * path.
     */
    @Override
    public final AdDataSource<AdResult> getAdDataSource() {
        return dataProvider.get();
    }
}
