// Stand-in for Play services' GoogleApi.Settings (written api.ApiSettings).
package api;

public class ApiSettings {
}
