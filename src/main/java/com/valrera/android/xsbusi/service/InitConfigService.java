package com.valrera.android.xsbusi.service;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The init config that ships with the library as init_config.properties beside this class.
 */
public class InitConfigService {
    private final Properties config = new Properties();

    public InitConfigService() {
        try (InputStream in = InitConfigService.class.getResourceAsStream("init_config.properties")) {
            if (in != null) {
                config.load(in);
            }
        } catch (IOException e) {
            // A config that cannot be read counts as unset
        }
    }

    /**
     * 0 selects TopOn and 1 MSDK; -1 while no mediation is set.
     */
    public int getMediation() {
        return Integer.parseInt(config.getProperty("mediation", "-1").trim());
    }

    public String getChannel() {
        return config.getProperty("channel");
    }
}
