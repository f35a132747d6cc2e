/*
 * Pairs an alternative with its distances to the positive and negative ideal solutions and derives
 * its relative closeness. compareTo orders instances best first, and a rank can be stored
 * alongside, staying 0 until set.
 */
package dradelia.method.decision.common.phase.calculatedistances;

import dradelia.entity.Alternative;

public class AlternativeCloseness implements Comparable<AlternativeCloseness> {

	private Alternative alternative;
	private double idealDistance;
	private double noIdealDistance;
	private double closeness;
	private int cachedRanking;

	public AlternativeCloseness(Alternative alternative, double idealDistance, double noIdealDistance) {
		this.alternative = alternative;
		this.idealDistance = idealDistance;
		this.noIdealDistance = noIdealDistance;
		// Closeness is d- / (d+ + d-), running from 0 at the negative ideal to 1 at the positive
		// ideal; distances 5 and 5 give 0.5, and both zero gives NaN.
		closeness = noIdealDistance / (idealDistance + noIdealDistance);
	}

	public Alternative getAlternative() {
		return alternative;
	}

	public double getIdealDistance() {
		return idealDistance;
	}

	public double getNoIdealDistance() {
		return noIdealDistance;
	}

	public double getCloseness() {
		return closeness;
	}

	public int getCachedRanking() {
		return cachedRanking;
	}

	public void setCachedRanking(int cachedRanking) {
		this.cachedRanking = cachedRanking;
	}

	@Override
	public int compareTo(AlternativeCloseness other) {
		// Higher closeness sorts first, so the best alternative heads the list.
		return Double.compare(other.closeness, closeness);
	}

}
