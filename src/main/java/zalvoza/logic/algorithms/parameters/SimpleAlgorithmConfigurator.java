/*
 * Full configuration of one algorithm version: the command binary, the execution mode, whether
 * parameters may be loaded, the parameter groups in order, and triggers that enable or disable a
 * parameter under a condition.
 */
package zalvoza.logic.algorithms.parameters;

import zalvoza.logic.algorithms.AlgorithmConfigurator;
import zalvoza.logic.algorithms.ExecutionType;
import zalvoza.logic.algorithms.parameters.triggers.Trigger;

import java.util.List;
import java.util.Set;

public class SimpleAlgorithmConfigurator extends AlgorithmConfigurator {

	private String commandBinaryName;
	private ExecutionType executionType;
	private boolean parametersLoad;
	private List<ParameterGroup> groups;
	/**
	 * A Set keeps no order of its own, so any code that needs a stable order of triggers must sort
	 * them itself.
	 */
	private Set<Trigger<?>> triggers;

	public SimpleAlgorithmConfigurator(String description, String commandBinaryName, ExecutionType executionType,
			boolean parametersLoad, List<ParameterGroup> groups, Set<Trigger<?>> triggers) {
		super(description);
		this.commandBinaryName = commandBinaryName;
		this.executionType = executionType;
		this.parametersLoad = parametersLoad;
		this.groups = groups;
		this.triggers = triggers;
	}

	public String getCommandBinaryName() {
		return commandBinaryName;
	}

	public ExecutionType getExecutionType() {
		return executionType;
	}

	public boolean allowParametersLoad() {
		return parametersLoad;
	}

	public List<ParameterGroup> getGroups() {
		return groups;
	}

	public Set<Trigger<?>> getTriggers() {
		return triggers;
	}

}
