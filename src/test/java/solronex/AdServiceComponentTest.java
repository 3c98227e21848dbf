/*
 * Builds the ad component from fresh modules under Robolectric, which supplies the application
 * context, and checks what the component hands out. The default executor is saved when the test
 * object is made and restored after each test. One test sets the shared executor to null, and that
 * would otherwise leak into later tests.
 */
package solronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdServiceComponentTest {
    private final ListenerExecutor defaultExecutor = ListenerExecutors.defaultExecutor;
    private final AdConfig config = new AdConfig();
    private final DeviceInfo deviceInfo = new DeviceInfo();
    private final SettingsModule settings = new SettingsModule(deviceInfo);
    private final ClickHandlerModule clickHandlerModule = new ClickHandlerModule();
    private AdServiceComponent component;

    @Before
    public void setUp() {
        component = new AdServiceComponent(new AdModule(), new SignalBindingModule(), new SignalModule(),
                new PolicyModule(), new SinkModule(), settings, new AppModule(config),
                new ContextModule(RuntimeEnvironment.getApplication()), clickHandlerModule, null, null, new ExtraSinkModule());
    }

    @After
    public void restoreExecutor() {
        ListenerExecutors.defaultExecutor = defaultExecutor;
    }

    @Test
    public void handsOutItsBindings() {
        // The config and device info come back as the very objects passed in through their
        // modules.
        assertSame(config, component.getConfig());
        assertSame(deviceInfo, component.getDeviceInfo());

        AdDataHolder data = component.getData();
        assertSame(settings, data.settings);
        // ListenerPair keeps Object's equals, so contains passes only if eventSource and
        // bufferSource hand out the same pair objects that sit in the holder's listener set.
        assertEquals(5, data.listeners.size());
        assertTrue(data.listeners.contains(component.eventSource.get()));
        assertTrue(data.listeners.contains(component.bufferSource.get()));
        // Repeated calls return the same holder and the same data source, so those bindings are
        // made once.
        assertSame(data, component.getData());

        AdDataSource<AdResult> source = component.getAdDataSource();
        assertNotNull(source);
        assertSame(source, component.getAdDataSource());
        assertSame(clickHandlerModule, component.clickHandlerModuleProvider.get());

        RequestModule request = new RequestModule();
        RequestComponentImpl requestComponent =
                (RequestComponentImpl) component.newRequestComponent(request, new RequestParams());
        // The request component keeps its parent component and the request module it was made
        // with.
        assertSame(component, requestComponent.component);
        assertSame(request, requestComponent.request);
    }

    @Test
    public void policyRegistryListenerNeedsTheDefaultExecutor() {
        ListenerPair<?> pair = AdServiceComponent.policyRegistryListener(component);
        // assertSame with a second get shows the registry binding hands out one shared registry.
        assertSame(component.policyRegistry.get(), pair.listener);
        assertSame(ListenerExecutors.defaultExecutor, pair.executor);

        // With no default executor, building the pair is expected to throw rather than store the
        // null.
        ListenerExecutors.defaultExecutor = null;
        assertThrows(NullPointerException.class, () -> AdServiceComponent.policyRegistryListener(component));
    }
}
