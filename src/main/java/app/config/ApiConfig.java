package app.config;

public final class ApiConfig {

    public static final ApiConfig instance = new ApiConfig();

    public final String getBaseUrl() {
        // The setting plan.api.url points the app at another server. The trailing slash lets
        // relative endpoint paths resolve beneath /api/.
        return System.getProperty("plan.api.url", "https://service.example/api/");
    }

}
