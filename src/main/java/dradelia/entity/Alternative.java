/*
 * Holds an alternative's name and its weighted normalized values, which the distance model
 * compares entry by entry with each solution.
 */
package dradelia.entity;

public class Alternative {

	private String name;
	private double[] weightedNormalizedValues;

	public Alternative(String name, double[] weightedNormalizedValues) {
		this.name = name;
		this.weightedNormalizedValues = weightedNormalizedValues;
	}

	public String getName() {
		return name;
	}

	public double[] getWeightedNormalizedValues() {
		return weightedNormalizedValues;
	}

}
