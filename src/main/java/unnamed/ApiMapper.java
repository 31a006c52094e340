/*
 * Stores the ApiService it is built with in a final field.
 */
package unnamed;

/**
 * Maps over the backend API.
 */
public final class ApiMapper {
    public final ApiService apiService;

    public ApiMapper(ApiService apiService) {
        this.apiService = apiService;
    }
}
