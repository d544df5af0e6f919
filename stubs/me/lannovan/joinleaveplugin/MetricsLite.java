// Stand-in for bStats: sends nothing.
package me.lannovan.joinleaveplugin;

public class MetricsLite {
    public MetricsLite(Main plugin, int pluginId) {}
}
