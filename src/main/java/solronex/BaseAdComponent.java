/*
 * Declares what an ad component hands out: its config, data holder, device info and ad data
 * source, plus a new per-request component.
 */
package solronex;

public abstract class BaseAdComponent {
    public abstract AdConfig getConfig();

    public abstract AdDataHolder getData();

    public abstract RequestComponent newRequestComponent(RequestModule request, RequestParams params);

    public abstract DeviceInfo getDeviceInfo();

    public abstract AdDataSource<AdResult> getAdDataSource();
}
