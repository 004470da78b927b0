package com.milatec.frame.config;

/**
 * The app's settings: the server that requests go to, and whether messages show as a snackbar.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private String serverUrl;

    private boolean useSnackBar;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public boolean isUseSnackBar() {
        return useSnackBar;
    }
}
