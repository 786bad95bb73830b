package holders;

/**
 * Companion of AdsManager: AdsManager.holder. The shared manager itself comes from
 * AdsRepository.get().
 */
public final class AdsHolder {
}
