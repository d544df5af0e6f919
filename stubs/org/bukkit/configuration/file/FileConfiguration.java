// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public record FileConfiguration(Map<String, Object> values) {
    /**
     * Looks the key up flatly; Bukkit also resolves dotted paths into nested sections.
     */
    public String getString(String path) { return Objects.toString(values.get(path), null); }
}
