package app.config;

public final class ApiConfig {

    public static final ApiConfig instance = new ApiConfig();

    public final String getBaseUrl() {
        // The trailing slash lets relative endpoint paths resolve beneath /api/.
        return "https://service.example/api/";
    }

}
