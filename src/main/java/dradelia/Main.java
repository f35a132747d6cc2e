/*
 * Loads a decision model from the text file named by the first argument, shows it in a Calculate
 * distances window, and runs the SWT event loop until that window is closed. readModel splits each
 * line into whitespace-separated fields and values turns them into doubles. The model then
 * computes each alternative's distances from the two solutions.
 */
package dradelia;

import dradelia.entity.Alternative;
import dradelia.method.decision.common.phase.calculatedistances.CalculateDistancesModel;
import dradelia.method.decision.common.phase.calculatedistances.ui.CalculateDistancesUI;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class Main {

	public static void main(String[] args) throws IOException {
		CalculateDistancesModel model = readModel(args[0]);
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText("Calculate distances");
		new CalculateDistancesUI().create(shell, model);
		shell.pack();
		shell.open();
		// Dispatches events while the window lives; when none are pending, sleep blocks until more
		// arrive instead of spinning.
		while(!shell.isDisposed()) {
			if(!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}

	/**
	 * Reads the positive ideal solution from line 1, the negative ideal solution from line 2, then
	 * one alternative a line: its name and its weighted normalized values, split on whitespace.
	 */
	public static CalculateDistancesModel readModel(String fileName) throws IOException {
		// Trimming first keeps leading spaces from producing an empty first field.
		List<String[]> lines = Files.readAllLines(Paths.get(fileName)).stream().map(line -> line.trim().split("\\s+")).collect(Collectors.toList());
		ArrayList<Alternative> alternatives = new ArrayList<>();
		// Lines from the third onward are alternatives, so the file needs at least two lines.
		for(String[] fields : lines.subList(2, lines.size())) {
			alternatives.add(new Alternative(fields[0], values(fields, 1)));
		}
		return new CalculateDistancesModel(alternatives, values(lines.get(0), 0), values(lines.get(1), 0));
	}

	private static double[] values(String[] fields, int from) {
		return Arrays.stream(fields, from, fields.length).mapToDouble(Double::parseDouble).toArray();
	}

}
