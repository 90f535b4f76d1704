// Stand-in for the crash-reporting SDK's settings JSON transform (written app.settings.SettingsParser). It names the first-commit ConfigFactory, so it sits in src/pending beside it.
package app.settings;

import org.json.JSONObject;

import app.ads.internal.ConfigFactory;

public interface SettingsParser {
    SettingsData parseConfig(ConfigFactory timeProvider, JSONObject json);
}
