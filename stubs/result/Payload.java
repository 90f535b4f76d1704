// Stand-in for the ads SDK's success payload of a web-view request (written result.Payload).
package result;

public class Payload {
}
