package com.bytedance.msdk.api.v2;

/** Stand-in for the GroMore (MSDK) ad SDK (not the real one): the app's id and name given at init. */
public class GMAdConfig {
    public final String appId;
    public final String appName;

    private GMAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
    }

    public static class Builder {
        private String appId;
        private String appName;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(this);
        }
    }
}
