package unnamed;

/**
 * The backend API that ApiRepository and ApiMapper are built with.
 */
public final class ApiService {
}
