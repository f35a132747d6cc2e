/*
 * Shows the results of a distance phase in two side-by-side tables, built once in init. The first
 * table lists each alternative with its positive and negative distance. The second lists its
 * closeness and ranking. Both tables read the AlternativeCloseness rows that the model returns.
 * Before filling the second table, the code sorts those rows by their natural ordering and stores
 * each row's position as its cached ranking, which the RANKING column then displays.
 */
package dradelia.method.decision.common.phase.calculatedistances.ui;

import dradelia.entity.method.phase.ui.PhaseMethodUI;
import dradelia.method.decision.common.phase.calculatedistances.AlternativeCloseness;
import dradelia.method.decision.common.phase.calculatedistances.CalculateDistancesModel;
import dradelia.model.ui.service.UiService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class CalculateDistancesUI extends PhaseMethodUI {

	/**
	 * Assigned in init from getModel(); both table builders read it, so it must be set before
	 * createControls runs.
	 */
	CalculateDistancesModel model;
	
	@Override
	public void init() {
		// The cast throws ClassCastException if this phase is given a model of any other type.
		model = (CalculateDistancesModel) getModel();

		createControls(getBaseComposite());
	}

	/**
	 * Left empty, so the tables keep the rows and rankings built in init even if the model's data
	 * changes later.
	 */
	@Override
	public void refresh() {
	}

	@Override
	public boolean isForwardEnabled() {
		// Always returns false, so this screen never reports forward navigation as available.
		return false;
	}

	private void createControls(Composite parent) {
		UiService.setGridLayout(parent, 1);
		UiService.setGridData(parent, 9, 9, true, true);

		Composite topRow = new Composite(parent, SWT.NONE);
		UiService.setGridData(topRow, 9, 9, true, false);
		// Two columns put the distances table and the closeness table side by side in one row, in
		// the order they are created below.
		UiService.setGridLayout(topRow, 2);
		createDistancesTable(topRow);
		createClosenessTable(topRow);
		
	}

	private void createDistancesTable(Composite parent) {
		Composite base = new Composite(parent, SWT.NONE);
		UiService.setGridLayout(base, 1);
		UiService.setGridData(base, 9, 9, true, true);		
		
		Label title = new Label(base, SWT.NONE);
		title.setText("Distances");
		UiService.setFont(title, UiService.FONT_SECTION_TITLE);
		
		TableViewer distancesTV = new TableViewer(base, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		UiService.setGridData(distancesTV.getTable(), 9, 9, true, true);
		distancesTV.getTable().setHeaderVisible(true);
		distancesTV.setContentProvider(new ArrayContentProvider());

		TableViewerColumn alternativeColumn = new TableViewerColumn(distancesTV, SWT.NONE);
		alternativeColumn.getColumn().setText("Alternativa");
		// Packing here sizes the column only to its header text; all columns are packed again once
		// rows are loaded.
		alternativeColumn.getColumn().pack();
		// Columns cannot be resized or moved by the user, so their widths come only from the pack
		// calls.
		alternativeColumn.getColumn().setResizable(false);
		alternativeColumn.getColumn().setMoveable(false);
		alternativeColumn.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				// Each label provider casts its row, so every element of the input list must be an
				// AlternativeCloseness.
				AlternativeCloseness data = (AlternativeCloseness) element;
				return data.getAlternative().getName();
			}
		});

		TableViewerColumn positiveColumn = new TableViewerColumn(distancesTV, SWT.NONE);
		positiveColumn.getColumn().setText("Distancia positiva");
		positiveColumn.getColumn().setResizable(false);
		positiveColumn.getColumn().setMoveable(false);
		positiveColumn.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AlternativeCloseness data = (AlternativeCloseness) element;
				// Concatenating with an empty string turns the numeric distance into Java's
				// default text form for that value.
				return data.getIdealDistance()+"";
			}
		});
		
		TableViewerColumn negativeColumn = new TableViewerColumn(distancesTV, SWT.NONE);
		negativeColumn.getColumn().setText("Distancia negativa");
		negativeColumn.getColumn().setResizable(false);
		negativeColumn.getColumn().setMoveable(false);
		negativeColumn.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AlternativeCloseness data = (AlternativeCloseness) element;
				return data.getNoIdealDistance()+"";
			}
		});
		
		// An empty list gives a table with headers and no rows.
		distancesTV.setInput(model.getAlternativesCloseness());

		// Runs after setInput, so widths fit the values as well as the header texts.
		Arrays.stream( distancesTV.getTable().getColumns() ).forEach( k -> k.pack() );
	}
	
	private void createClosenessTable(Composite parent) {
		Composite base = new Composite(parent, SWT.NONE);
		UiService.setGridLayout(base, 1);
		UiService.setGridData(base, 9, 9, true, true);		
		
		Label title = new Label(base, SWT.NONE);
		title.setText("Closeness");
		UiService.setFont(title, UiService.FONT_SECTION_TITLE);
		
		TableViewer closenessTV = new TableViewer(base, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		UiService.setGridData(closenessTV.getTable(), 9, 9, true, true);
		closenessTV.getTable().setHeaderVisible(true);
		closenessTV.setContentProvider(new ArrayContentProvider());

		TableViewerColumn alternativeColumn = new TableViewerColumn(closenessTV, SWT.NONE);
		alternativeColumn.getColumn().setText("Alternativa");
		alternativeColumn.getColumn().pack();
		alternativeColumn.getColumn().setResizable(false);
		alternativeColumn.getColumn().setMoveable(false);
		alternativeColumn.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AlternativeCloseness data = (AlternativeCloseness) element;
				return data.getAlternative().getName();
			}
		});

		TableViewerColumn closenessColumn = new TableViewerColumn(closenessTV, SWT.NONE);
		closenessColumn.getColumn().setText("Closeness");
		closenessColumn.getColumn().setResizable(false);
		closenessColumn.getColumn().setMoveable(false);
		closenessColumn.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AlternativeCloseness data = (AlternativeCloseness) element;
				return data.getCloseness()+"";
			}
		});
		
		TableViewerColumn rankingColumn = new TableViewerColumn(closenessTV, SWT.NONE);
		rankingColumn.getColumn().setText("RANKING");
		rankingColumn.getColumn().setResizable(false);
		rankingColumn.getColumn().setMoveable(false);
		rankingColumn.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AlternativeCloseness data = (AlternativeCloseness) element;
				// Shows the value stored by the ranking loop below, which runs before setInput, so
				// rows already carry their rankings when drawn.
				return data.getCachedRanking()+"";
			}
		});
		
		ArrayList<AlternativeCloseness> acs = model.getAlternativesCloseness();
		// Sort the alternatives and store each one's 1-based position as its ranking
		Collections.sort(acs);
		// Example: with three rows, the row sorted first gets ranking 1 and the last gets 3; an
		// empty list skips the loop and leaves no rankings to set.
		for(int i = 0; i < acs.size(); i++) {
			acs.get(i).setCachedRanking(i+1);
		}
		
		closenessTV.setInput(acs);
		// Packing happens once the rows exist, so column widths fit the values too.
		Arrays.stream( closenessTV.getTable().getColumns() ).forEach( k -> k.pack() );
	}

}
