/*
 * Implements the REST algorithm adapter by reading algorithm metadata from the remote algorithm
 * service in ClientRemoteLocator and converting it into REST model objects. Every single-algorithm
 * lookup goes through getAlgorithmInfo, which hides algorithms the current user may not execute,
 * so they look nonexistent. The listing method applies the same permission check to each
 * algorithm. Each version is built with a description from a freshly created remote configurator,
 * and owners are resolved through a REST call to the users endpoint. Configuration requests map
 * parameter groups through ParameterMapper factories and triggers through ActionMapper, and most
 * remote or unexpected failures are wrapped in InternalServiceException.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.AlgorithmExecutionPermission;
import zalvoza.logic.CategoryAlgorithmsExecutionPermission;
import zalvoza.logic.User;
import zalvoza.logic.algorithms.AlgorithmConfigurator;
import zalvoza.logic.algorithms.AlgorithmInfo;
import zalvoza.logic.algorithms.AlgorithmVersionId;
import zalvoza.logic.algorithms.AlgorithmVersionInfo;
import zalvoza.logic.algorithms.CategorySet;
import zalvoza.logic.algorithms.ExecutionType;
import zalvoza.logic.algorithms.parameters.Parameter;
import zalvoza.logic.algorithms.parameters.ParameterGroup;
import zalvoza.logic.algorithms.parameters.SimpleAlgorithmConfigurator;
import zalvoza.logic.algorithms.parameters.conditions.Condition;
import zalvoza.logic.algorithms.parameters.conditions.SimpleCondition;
import zalvoza.logic.algorithms.parameters.triggers.Trigger;
import zalvoza.remote.AlgorithmServiceInterface;
import zalvoza.remote.ClientRemoteLocator;

import ibase.common.ServiceAdapter;
import ibase.exception.InternalServiceException;
import ibase.rest.api.algorithm.v1.adapter.AlgorithmNotFoundException;
import ibase.rest.api.algorithm.v1.adapter.AlgorithmServiceAdapter;
import ibase.rest.api.algorithm.v1.adapter.VersionNotFoundException;
import ibase.rest.model.algorithm.v1.Action;
import ibase.rest.model.algorithm.v1.Algorithm;
import ibase.rest.model.algorithm.v1.AlgorithmConfiguration;
import ibase.rest.model.algorithm.v1.AlgorithmVersion;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

/**
 *
 * Classe adaptadora para que o módulo REST possa integrar com as classes de modelo do ZalvoZa.
 *
 */
public class ZalvoZaAlgorithmServiceAdapter implements AlgorithmServiceAdapter {

	/**
	 * Passed as the system id to both the algorithm-level and the category-level execution
	 * permission checks.
	 */
	private static final String CURRENT_SYSTEM_ID = ".";
	private static final Logger logger = Logger.getLogger(ZalvoZaAlgorithmServiceAdapter.class.getName());

	private ParameterMapper parameterMapper;
	private ActionMapper actionMapper;

	/**
	 * Both mappers are built once here and reused for every configuration request served by this
	 * instance.
	 */
	public ZalvoZaAlgorithmServiceAdapter() {
		this.parameterMapper = new ParameterMapper();
		this.actionMapper = new ActionMapper();
	}

	@Override
	public void setLocale(Locale locale) {
		// buildRestUser and buildAlgorithmVersion later read the current locale back from the same
		// administration service.
		ClientRemoteLocator.administrationService.setLocale(locale);
	}

	@Override
	public boolean existsAlgorithm(String algorithmId) {
		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
		// Returns false both for an unknown id and for an algorithm the user cannot execute,
		// because getAlgorithmInfo yields null in both cases.
		return getAlgorithmInfo(service, algorithmId) != null;
	}

	@Override
	public boolean existsAlgorithmVersion(String algorithmId, String versionId) throws AlgorithmNotFoundException {
		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
		try {
			final AlgorithmInfo algoInfo = getAlgorithmInfo(service, algorithmId);
			if (algoInfo == null) {
				throw new AlgorithmNotFoundException();
			}
			final AlgorithmVersionId algoVersionId = AlgorithmVersionId.create(versionId);
			final AlgorithmVersionInfo version = algoInfo.getVersionInfo(algoVersionId);
			return version != null;
		} catch (AlgorithmNotFoundException e) {
			throw e;
		} catch (Throwable e) {
			throw new InternalServiceException(e);
		}
	}

	@Override
	public List<Algorithm> getAlgorithms(Predicate<Algorithm> predicate) {
		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
		AlgorithmInfo[] algoInfos;
		try {
			algoInfos = service.getAllInfo();
		} catch (Throwable e) {
			throw new InternalServiceException(e); 
		}
		
		List<Algorithm> algorithms = new ArrayList<Algorithm>();
		
		User user = null;
		
		try {
			// The current user is resolved once, before the loop, and reused for every permission
			// check.
			user = User.getUserByLogin(ServiceAdapter.getCurrenUser());
		} catch (Exception e) {
			throw new InternalServiceException(e);
		}
		
		final User userFinal = user;
		
		// sorted() uses the natural order of AlgorithmInfo. Algorithms the user may not execute
		// are skipped before they are built, and a null predicate keeps all of the rest. If
		// building one algorithm fails, its stack trace is printed and it is left out, so the list
		// can be shorter without any error.
		Arrays.asList(algoInfos).stream().sorted().forEach(i -> {
			if (userHasPermissionToExecuteAlgorithm(userFinal, i)) {
				try {
					Algorithm a = buildAlgorithm(i);
					if (predicate == null)
						algorithms.add(a);
					else if (predicate.test(a))
						algorithms.add(a);
				} catch (Throwable e){
					e.printStackTrace();
				}
			}
		});
		
		return algorithms;
	}
	
	@Override
	public Optional<Algorithm> getAlgorithm(String algorithmId) {
		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
		try {
			// Empty when the algorithm is unknown or not permitted. Failures while building,
			// including the owner REST call, are wrapped.
			Optional<Algorithm> algorithm =  Optional.empty();
			AlgorithmInfo algoInfo = getAlgorithmInfo(service, algorithmId);
			if (algoInfo != null) {
				algorithm = Optional.of(buildAlgorithm(algoInfo));
			}
			return algorithm;
		} catch (Throwable e) {
			throw new InternalServiceException(e);
		}
	}

	@Override
	public List<AlgorithmVersion> getAlgorithmVersions(String algorithmId) throws AlgorithmNotFoundException {
		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
		AlgorithmInfo algoInfo;
		try {
			algoInfo = getAlgorithmInfo(service, algorithmId);
		} catch (Throwable e) {
			throw new InternalServiceException(e);
		}
		// Thrown outside the try block, so it reaches the caller as AlgorithmNotFoundException
		// rather than being wrapped.
		if (algoInfo == null) {
			throw new AlgorithmNotFoundException();
		}
		final List<AlgorithmVersionInfo> versionInfos = algoInfo.getVersions();
		if (versionInfos != null) {
			return versionInfos.stream().map(v -> buildAlgorithmVersion(algoInfo, v))
					.collect(Collectors.toList());
		}
		// A null version list gives null here, not an empty list.
		return null;
	}

	@Override
	public Optional<AlgorithmVersion> getAlgorithmVersion(String algorithmId, String versionId) throws AlgorithmNotFoundException {
		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
		final AlgorithmVersionId algoVersionId = AlgorithmVersionId.create(versionId);
		AlgorithmInfo algoInfo;
		try {
			algoInfo = getAlgorithmInfo(service,algorithmId);
		} catch (Throwable e) {
			throw new InternalServiceException(e);
		}
		if (algoInfo == null) {
			throw new AlgorithmNotFoundException();
		}
		Optional<AlgorithmVersion> algorithmVersion = Optional.empty();
		final AlgorithmVersionInfo version = algoInfo.getVersionInfo(algoVersionId);
		// A missing version gives an empty Optional, whereas a missing or hidden algorithm raises
		// AlgorithmNotFoundException.
		if (version != null) {
			algorithmVersion = Optional.of(buildAlgorithmVersion(algoInfo, version));
		}
		return algorithmVersion;

	}

	@Override
	public AlgorithmConfiguration getAlgorithmConfiguration(String algorithmId, String versionId)
			throws AlgorithmNotFoundException, VersionNotFoundException {
		// The algorithm is checked first, so an unknown id reports AlgorithmNotFoundException
		// rather than VersionNotFoundException. Each check does its own remote lookup and
		// permission check.
		if (!existsAlgorithm(algorithmId)) {
			throw new AlgorithmNotFoundException();
		}
		if (!existsAlgorithmVersion(algorithmId, versionId)) {
			throw new VersionNotFoundException();
		}
		AlgorithmConfiguration algorithmConfig = new AlgorithmConfiguration();
		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
		AlgorithmVersionId algoVersionId = AlgorithmVersionId.create(versionId);
		try {
			AlgorithmConfigurator configurator = service.createAlgorithmConfigurator(algorithmId, algoVersionId);
			// Only a SimpleAlgorithmConfigurator fills the result; any other configurator yields
			// an empty AlgorithmConfiguration.
			if (SimpleAlgorithmConfigurator.class.isInstance(configurator)) {
				SimpleAlgorithmConfigurator simpleConfigurator = SimpleAlgorithmConfigurator.class.cast(configurator);
				List<ParameterGroup> groups = simpleConfigurator.getGroups();
				algorithmConfig.setGroups(groups.stream().map(g -> buildParameterGroup(g)).collect(Collectors.toList()));
				algorithmConfig.setCommand(simpleConfigurator.getCommandBinaryName());
				algorithmConfig.setExecutionType(getExecutionType(simpleConfigurator.getExecutionType()));
				Set<Trigger<?>> triggers = simpleConfigurator.getTriggers();
				// Actions stay unset when there are no triggers, so a null or empty trigger set
				// never produces an empty action list.
				if (triggers != null && !triggers.isEmpty()) {
					List<Action> actions = new ArrayList<Action>();
					for (@SuppressWarnings("rawtypes") Trigger trigger : triggers) {
						Action action = buildTriggerAction(trigger);
						actions.add(action);
					}
					algorithmConfig.setActions(actions);
				}
				algorithmConfig.setLoadParameters(simpleConfigurator.allowParametersLoad());
			}
			return algorithmConfig;
		} catch (Throwable e) {
			throw new InternalServiceException(e);
		}
	}

	@SuppressWarnings({ "rawtypes" })
	private Action buildTriggerAction(Trigger trigger) {
		Action action = new Action();
		// The action name is chosen from the trigger's runtime class, and its target is the name
		// of the trigger's parameter.
		Action.NameEnum actionType = actionMapper.getActionFor(trigger.getClass());
		action.setName(actionType);
		Parameter parameter = trigger.getParameter();
		action.setTargetId(parameter.getName());
		@SuppressWarnings("unchecked")
		Condition condition = trigger.getCondition();
		// Only a SimpleCondition is copied, with its value as the raw object; any other condition
		// leaves the action without a condition.
		if (SimpleCondition.class.isInstance(condition)) {
			ibase.rest.model.algorithm.v1.Condition jsonCondition = new ibase.rest.model.algorithm.v1.Condition();
			SimpleCondition simpleCondition = SimpleCondition.class.cast(condition);
			jsonCondition.setParameterId(simpleCondition.getParameterName());
			Object value = simpleCondition.getValue();
			jsonCondition.setValue(value);
			action.setCondition(jsonCondition);
		}
		return action;
	}
	
	private Algorithm buildAlgorithm(AlgorithmInfo info) {
		final Algorithm algorithm = new Algorithm();
		algorithm.setName(info.getName());
		algorithm.setId(info.getId());
		// whoCreated is set only for a non-null owner, and even then buildRestUser may return
		// null.
		final String owner = info.getOwner();
		if (owner != null) {
			algorithm.setWhoCreated(buildRestUser(owner));
		}
		final List<AlgorithmVersionInfo> versions = info.getVersions();
		if (versions != null) {
			algorithm.setVersions(versions.stream().map(v -> buildAlgorithmVersion(info, v)).collect(Collectors.toList()));
			// The last version is converted separately from the list, so it is its own object and
			// needs another remote configurator call.
			AlgorithmVersionInfo lastVersion = info.getLastVersion();
			if (lastVersion != null) {
				AlgorithmVersion last = buildAlgorithmVersion(info, lastVersion);
				algorithm.setLastVersion(last);
			}
		}
		return algorithm;
	}
	
	
	private ibase.rest.model.algorithm.v1.User buildRestUser(String userId) {
		// A new JAX-RS client is created for each call and closed in the finally block, even when
		// the request throws.
		Client client = ClientBuilder.newClient();
		try {
			WebTarget target = client.target(ServiceAdapter.getURI());
			WebTarget path = target.path("users").path(userId);
			// Sends a GET to users/{userId} with the current locale as a query parameter and the
			// Authorization header from ServiceAdapter; any status other than 200 yields null.
			Response response = path.queryParam("locale", ClientRemoteLocator.administrationService.getCurrentLocale()).request("application/json;charset=UTF-8").
					header("Authorization", ServiceAdapter.getAutheticationHeader()).get();
			if(response.getStatus() != Response.Status.OK.getStatusCode()){
				return null;
			}
			return response.readEntity(ibase.rest.model.algorithm.v1.User.class);
		} finally {
			client.close();
		}
	}

	private AlgorithmVersion buildAlgorithmVersion(AlgorithmInfo algoInfo, AlgorithmVersionInfo versionInfo) {
		AlgorithmVersion version = new AlgorithmVersion();
		version.setId(versionInfo.getId().toString());
		
		AlgorithmConfigurator configurator;
		try {
			AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
			// A RemoteException only leaves the description unset, and the version is still
			// returned; other exceptions propagate to the caller.
			configurator = service.createAlgorithmConfigurator(algoInfo.getId(), versionInfo.getId());
			version.setDescription(configurator.getDescription());
		} catch (RemoteException e) {
			//ignore
		}
		
		// Requirements are built for this algorithm and version in the administration service's
		// current locale.
		RequirementsBuilder requirementsBuilder = new RequirementsBuilder(algoInfo.getId(), versionInfo.getId(),
				ClientRemoteLocator.administrationService.getCurrentLocale());
		version.setRequirements(requirementsBuilder.requirements);
		return version;
	}
	
	private ibase.rest.model.algorithm.v1.ParameterGroup buildParameterGroup(ParameterGroup group) {
	    ibase.rest.model.algorithm.v1.ParameterGroup parameterGroup = new ibase.rest.model.algorithm.v1.ParameterGroup();
	    // Each parameter's type string selects its factory. Unknown types fall back to
	    // UnsupportedParameterFactory, so no parameter is dropped from the group.
	    parameterGroup.setParameters(
	            group.getSimpleParameters().stream().map(p -> parameterMapper.getFactoryFor(p.getType()).buildParameter(p))
	                    .collect(Collectors.toList()));
	    parameterGroup.setId(group.getName());
	    parameterGroup.setLabel(group.getLabel());
	    parameterGroup.setCollapsable(group.isCollapsible());
	    return parameterGroup;
	}

	private AlgorithmConfiguration.ExecutionTypeEnum getExecutionType(ExecutionType type) {
		// Switching on a null type throws NullPointerException, and any value other than SIMPLE or
		// MULTIPLE maps to null.
		switch (type) {
		case SIMPLE:
			return AlgorithmConfiguration.ExecutionTypeEnum.SIMPLE;
		case MULTIPLE:
			return AlgorithmConfiguration.ExecutionTypeEnum.MULTIPLE;
		default:
			return null;
		}
	}
	
	private AlgorithmInfo getAlgorithmInfo(AlgorithmServiceInterface service, String algorithmId) throws InternalServiceException{
		try {
			final AlgorithmInfo algoInfo = service.getInfo(algorithmId);
			// A null result from the service passes through as null, while a found algorithm is
			// returned only if the current user may execute it. The user is looked up again on
			// every call.
			return (algoInfo == null || 
					userHasPermissionToExecuteAlgorithm(User.getUserByLogin(ServiceAdapter.getCurrenUser()), algoInfo)) 
					? algoInfo : null;
		} catch (Throwable e) {
			throw new InternalServiceException(e);
		}
	}
	
	private boolean userHasPermissionToExecuteAlgorithm(User user, AlgorithmInfo algoInfo) {
		try {
			String algorithmName = algoInfo.getName();
			CategorySet allCategories = ClientRemoteLocator.algorithmService.getAllCategories();
			List<String> categoriesFullNames = allCategories.getAlgorithmCategoriesFullNames(algoInfo);
			// Permission is granted if the user is an admin, or holds algorithm permission by
			// name, or holds category permission over the algorithm's full category names, checked
			// in that order with short-circuiting. Any exception is logged and treated as no
			// permission.
			return user.isAdmin() || 
					AlgorithmExecutionPermission.checkSystemAndAlgorithmExecPermission(user,CURRENT_SYSTEM_ID, algorithmName) ||
					CategoryAlgorithmsExecutionPermission.checkSystemAndCategoriesExecPermission(user,CURRENT_SYSTEM_ID, categoriesFullNames);
		} catch (Exception e) {
			logger.log(Level.SEVERE,"Erro no metodo userHasPermissionToExecuteAlgorithm" ,e);
		}
		return false;
	}
	
	@Override
	public String getAlgorithmDirPath(Object algorithmId, int versionMajor, int versionMinor, int versionPath, String platformId) {
		try {
			AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
			// The path is built as repository/directory/versions/<version
			// directory>/bin/platformId. Any exception, including one from a null info, is logged
			// and yields null.
			AlgorithmInfo info = service.getInfo(algorithmId);
			return info.getAlgorithmRepositoryPath() + File.separator + info.getDirectory() + File.separator + "versions" +
					File.separator + AlgorithmVersionInfo.getDirectoryFor(versionMajor, versionMinor, versionPath) + File.separator + "bin" +
					File.separator + platformId;
		} catch (Exception e) {
			logger.log(Level.SEVERE,"Erro no metodo getAlgorithmDirPath" ,e);
		}
		return null;
	}
}
