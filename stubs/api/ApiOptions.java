// Stand-in for Play services' Api.ApiOptions (written api.ApiOptions).
package api;

public class ApiOptions {
}
