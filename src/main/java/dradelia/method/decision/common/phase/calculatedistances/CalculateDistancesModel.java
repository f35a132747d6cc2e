/*
 * Builds one closeness entry per alternative, in input order, by measuring the Euclidean distance
 * from its values to the positive and negative ideal solutions.
 */
package dradelia.method.decision.common.phase.calculatedistances;

import dradelia.entity.Alternative;

import java.util.ArrayList;

public class CalculateDistancesModel {

	private ArrayList<AlternativeCloseness> alternativesCloseness = new ArrayList<>();

	public CalculateDistancesModel(ArrayList<Alternative> alternatives, double[] idealSolution, double[] noIdealSolution) {
		for(Alternative alternative : alternatives) {
			double[] values = alternative.getWeightedNormalizedValues();
			alternativesCloseness.add(new AlternativeCloseness(alternative, distance(values, idealSolution), distance(values, noIdealSolution)));
		}
	}

	private static double distance(double[] values, double[] solution) {
		double sum = 0;
		// Loops over the solution's length, so values needs at least that many entries and extras
		// are ignored; values 3 4 against 6 0 give sqrt(9 + 16) = 5.
		for(int i = 0; i < solution.length; i++) {
			sum += (values[i] - solution[i]) * (values[i] - solution[i]);
		}
		return Math.sqrt(sum);
	}

	public ArrayList<AlternativeCloseness> getAlternativesCloseness() {
		return alternativesCloseness;
	}

}
