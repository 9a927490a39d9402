package com.valrera.android.sdk.utils;

import com.valrera.android.xsbusi.ServiceManager;
import com.valrera.android.xsbusi.service.InitConfigService;

public class ChannelTools {

    /**
     * The build's channel from the init config.
     */
    public static String getChannel() {
        return ServiceManager.getService(InitConfigService.class).getChannel();
    }
}
