// Stand-in for the ads SDK's MediationInterstitialListener (R8 name N2.q_2).
package N2;

public interface q_2 {
}
