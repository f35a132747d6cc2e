/*
 * Static helpers that shorten common SWT grid layout and JFace font setup for screens.
 */
package dradelia.model.ui.service;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class UiService {

	public static final String FONT_SECTION_TITLE = JFaceResources.HEADER_FONT;

	public static void setGridLayout(Composite composite, int columns) {
		// Passing false sizes columns independently rather than forcing equal widths.
		composite.setLayout(new GridLayout(columns, false));
	}

	public static void setGridData(Control control, int horizontalAlignment, int verticalAlignment, boolean grabHorizontal, boolean grabVertical) {
		control.setLayoutData(new GridData(horizontalAlignment, verticalAlignment, grabHorizontal, grabVertical));
	}

	public static void setFont(Control control, String fontKey) {
		// Looks the font up in the JFace font registry by key; FONT_SECTION_TITLE names the
		// registry's header font.
		control.setFont(JFaceResources.getFont(fontKey));
	}

}
