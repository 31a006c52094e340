/*
 * Keeps the ApiService passed in, unchanged, in a public final field.
 */
package unnamed;

/**
 * Repository over the backend API.
 */
public final class ApiRepository {
    public final ApiService apiService;

    public ApiRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
