// Stand-in for the JUMP SDK's conversion ExperimentListener (the vendor SDK is not served): told when
// the experiments are known. The stand-in has no experiment server, so that is at once.
package jump.conversion;

public interface ExperimentListener {
    void onExperimentsAvailable();
}
