/*
 * Checks the Calculate distances screen end to end. It writes a small input file, builds the UI
 * from Main.readModel into an unopened shell, then reads both tables back. It checks their text,
 * the ranking order and that forward stays disabled.
 */
package dradelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dradelia.method.decision.common.phase.calculatedistances.ui.CalculateDistancesUI;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void showsDistancesAndRankedCloseness() throws Exception {
		File file = folder.newFile("input.txt");
		// With ideal 6 0 and negative 0 0, Este at 3 4 lies 5 from both, Norte sits on the ideal
		// and Centro_Historico_Largo on the negative.
		Files.writeString(file.toPath(), "6 0\n0 0\nEste 3 4\nNorte 6 0\nCentro_Historico_Largo 0 0\nOeste 3 0\n");
		Display display = new Display();
		try {
			Shell shell = new Shell(display);
			CalculateDistancesUI ui = new CalculateDistancesUI();
			ui.create(shell, Main.readModel(file.getPath()));
			shell.pack();
			// Widgets are found by position: the shell's first child holds two composites whose
			// second child is a table, so reordering the screen breaks these casts.
			Composite topRow = (Composite) shell.getChildren()[0];
			Table distances = (Table) ((Composite) topRow.getChildren()[0]).getChildren()[1];
			Table closeness = (Table) ((Composite) topRow.getChildren()[1]).getChildren()[1];

			assertEquals(List.of("Este 5.0 5.0", "Norte 0.0 6.0", "Centro_Historico_Largo 6.0 0.0", "Oeste 3.0 3.0"), rows(distances));
			assertEquals("Closeness", closeness.getColumn(1).getText());
			// Este and Oeste tie at 0.5 and keep their input order, taking ranks 2 and 3.
			assertEquals(List.of("Norte 1.0 1", "Este 0.5 2", "Oeste 0.5 3", "Centro_Historico_Largo 0.0 4"), rows(closeness));
			assertFalse(ui.isForwardEnabled());
		} finally {
			// Disposing in finally frees the display even when an assertion fails.
			display.dispose();
		}
	}

	/** Each row's cells joined by spaces, checking that every cell fits its column's width. */
	private static List<String> rows(Table table) {
		List<String> rows = new ArrayList<>();
		GC gc = new GC(table);
		for(int i = 0; i < table.getItemCount(); i++) {
			List<String> cells = new ArrayList<>();
			for(int j = 0; j < table.getColumnCount(); j++) {
				String text = table.getItem(i).getText(j);
				// Fails if a cell's text, measured by a GC on the table, is wider than its column.
				assertTrue(text + " is cut off", gc.textExtent(text).x <= table.getColumn(j).getWidth());
				cells.add(text);
			}
			rows.add(String.join(" ", cells));
		}
		gc.dispose();
		return rows;
	}

}
