package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.current.DetailViewPanelNode;
import com.elnovio.pl.web.schema.current.InputColumnNode;
import com.elnovio.pl.web.schema.current.VariableNode;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

/**
 * <Patience
 *     label="Please Be Patient"
 *     delayCondition="not pendingRequest.Done"
 *     maxDelay="60"
 *     onFinished="now goTo the next place"
 *     onTimedOut="now goTo the failure place" // optional, will default to onFinished
 * ></Patience>
 * 
 * Becomes:
 * 
 *  <DetailViewPanel>
 *  	<Variable name="__delay" initialValue="0" />
 *  	<InputColumn>
 *  		<ProgressInput
 *  			id="patience"
 *  			label="Please Be Patient"
 *  			actionOnComplete="
 *  				if(__delay >= 20) { // maxDelay / 3
 *  					now goTo the failure place
 *  				} else {
 *  					now goTo the next place
 *  				}"
 *  			percentage="
 *  				__delay = __delay + 1
 *  				if(__delay < 20 and (not pendingRequest.Done)) {
 *  					return -1
 *  				} else {
 *  					return 100
 *  				}"
 *  		/>
 *  	</InputColumn>
 *  </DetailViewPanel>
 */
public class PatienceTrigger implements PCFUpgradeTrigger {

	@Override
	public void upgrade(PLXMLNode node) {
		// Any other node type passes through unchanged.
		if (node instanceof PatienceNode) {
			final ProgressInputNode progress = new ProgressInputNode();
			progress.setAttributeValue(ProgressInputNode.LABEL, node.getAttributeValue(PatienceNode.LABEL));
			String maxDelay = null;
			// Only a third of maxDelay is kept, as the cap on __delay increments, using integer
			// division: 60 gives 20, 59 gives 19, 2 gives 0.
			try {
				String maxDelayStr = node.getAttributeValue(PatienceNode.MAX_DELAY);
				if (maxDelayStr != null) {
					maxDelay = String.valueOf(Integer.parseInt(maxDelayStr) / 3);
				}
			} catch (Exception e) {
				// A value that is not an integer falls back to a cap of 20; an absent value leaves
				// the cap null.
				maxDelay = "20";
			}
			// The __delay test is built only when a separate onTimedOut action exists.
			if (node.getAttributeValue(PatienceNode.ON_TIMED_OUT) != null) {
				progress.setAttributeValue(ProgressInputNode.ACTION_ON_COMPLETE, "if(__delay >= " + maxDelay + ") {" +
					node.getAttributeValue(PatienceNode.ON_TIMED_OUT) + "} else {" +
					node.getAttributeValue(PatienceNode.ON_FINISHED) + "}");
			} else {
				progress.setAttributeValue(ProgressInputNode.ACTION_ON_COMPLETE, node.getAttributeValue(PatienceNode.ON_FINISHED));
			}
			// With no cap the spinner follows delayCondition alone. While the condition holds, -1
			// keeps it spinning; otherwise 100 ends it.
			if (maxDelay != null) {
				progress.setAttributeValue(ProgressInputNode.PERCENTAGE, "__delay = __delay + 1; if(__delay < " + maxDelay + " and (" +
					node.getAttributeValue(PatienceNode.DELAY_CONDITION) + ")) {return -1} else {return 100}");
			} else {
				progress.setAttributeValue(ProgressInputNode.PERCENTAGE, "__delay = __delay + 1; if(" +
					node.getAttributeValue(PatienceNode.DELAY_CONDITION) + ") {return -1} else {return 100}");
			}
			final String id = node.getAttributeValue(PatienceNode.ID);
			// Without an id the fixed id "patience" is used.
			if (id == null) {
				progress.setAttributeValue(ProgressInputNode.ID, "patience");
			} else {
				progress.setAttributeValue(ProgressInputNode.ID, id);
			}
			PLXMLNode parent = node.getParent();
			final DetailViewPanelNode dv = new DetailViewPanelNode();
			final InputColumnNode ic = new InputColumnNode();
			final VariableNode var = new VariableNode();
			// This name must match the __delay used in the percentage and actionOnComplete
			// expressions.
			var.setAttributeValue(VariableNode.NAME, "__delay");
			var.setAttributeValue(VariableNode.INITIAL_VALUE, "0");
			dv.addChild(var);
			dv.addChild(ic);
			ic.addChild(progress);
			// The new panel is appended at the end of the parent's children, not at the Patience
			// element's former position.
			parent.removeChildElement(node);
			parent.addChild(dv);
		}
	}
}
