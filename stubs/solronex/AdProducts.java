/*
 * Plain stand-in for the ad service, which is not rebuilt here: the products its factories make,
 * and the other value types the component names. They only let AdServiceComponent build and run;
 * none of them does the ad service's work.
 */
package solronex;

import java.util.Set;

/**
 * Keeps the settings and the load listener set it was built from.
 */
final class AdDataHolder {
    final SettingsModule settings;
    final Set<?> listeners;

    AdDataHolder(SettingsModule settings, Set<?> listeners) {
        this.settings = settings;
        this.listeners = listeners;
    }
}

enum HandlerType {
    SIGNALS,
    RENDERER
}

final class AdBuffer {
}

final class AdCache {
}

final class AdConfig {
}

final class AdGate {
}

final class AdLoader {
}

final class AdLogger {
}

final class AdPipeline {
}

final class AdResult {
}

final class AdScheduler {
}

final class AdSetting {
}

final class AdSource {
}

final class AdTicker {
}

final class AdapterSignal {
}

final class AppInfoSignal {
}

final class AppInfoSource {
}

final class BannerComponentBuilder {
}

final class BannerSignal {
}

final class BindingResolver {
}

final class BodyAssembler {
}

final class BundleBuilder {
}

final class BundleSignal {
}

final class CacheManager {
}

final class CacheReader {
}

final class ClickListeners {
}

final class ClockHolder {
}

final class ClockSignal {
}

final class CloseHandler {
}

final class ConfigReader {
}

final class ConfigSignal {
}

final class ConsentConfigSetting {
}

final class ContentUrlOptOutSetting {
}

final class ContentVerticalOptOutSetting {
}

final class CookieSetting {
}

final class CookieSignal {
}

final class CookieStoreSignal {
}

final class CryptoConfig {
}

final class DeviceInfo {
}

final class DeviceState {
}

final class DispatcherSignal {
}

final class DisplaySignal {
}

final class FeatureConfig {
}

final class FetcherSignal {
}

final class FirstPartyRenderer {
}

final class HelperConfigSignal {
}

final class HelperSignal {
}

final class IdGenerator {
}

final class InspectorGestureSetting {
}

final class InteractionListeners {
}

final class LoaderConfigSignal {
}

final class LoaderSignal {
}

final class LoaderStateSignal {
}

final class LoggerAdapter {
}

final class LoggerSettings {
}

final class MeasurementHandler {
}

final class MeasurementSetting {
}

final class MediationAdapter {
}

final class MetricsSignal {
}

final class ModuleSignal {
}

final class NetworkAdapter {
}

final class NetworkClient {
}

final class NetworkRegistry {
}

final class PackageNameSignal {
}

final class PolicyRegistry {
}

final class PolicyViolationsSetting {
}

final class QueueListeners {
}

final class RecursiveRenderer {
}

final class RecursiveRendererConfig {
}

final class RenderInBrowserSetting {
}

final class RenderScheduler {
}

final class RendererAdapter {
}

final class RendererDispatcher {
}

final class RendererRegistry {
}

final class RendererSignal {
}

final class ReporterSignal {
}

final class RequestBuilder {
}

final class RequestCoordinator {
}

final class RequestPipeline {
}

final class ResumeListeners {
}

final class RewardedComponentBuilder {
}

final class RtbComponentBuilder {
}

final class RtbSignalSource {
}

final class ScheduleConfig {
}

final class SessionSignal {
}

final class SettingsDispatcher {
}

final class SignalsHandler {
}

final class SinkListeners {
}

final class SlotSignal {
}

final class SourceInfo {
}

final class StateSignal {
}

final class StorageAccess {
}

final class StorageManager {
}

final class TestModeSetting {
}

final class TickerConfig {
}

final class TimeoutPolicy {
}

final class TimerConfigSignal {
}

final class TimerSignal {
}

final class TokenBuilder {
}

final class Tracker {
}

final class TrackerConfig {
}

final class TrackingSignal {
}

final class AdDataSource<T> {
}

final class AdRenderer<T> {
}

final class PendingValue<T> {
}

final class RendererChain<A, B, C> {
}

final class RendererMap<T> {
}

final class RendererSink<T> {
}

final class SignalCollector<T> {
}

final class SignalProvider<T> {
}

final class SignalValue<T> {
}
