/*
 * Remote algorithm service that lists and finds algorithm info, gives the category set and builds
 * the configurator for one version.
 */
package zalvoza.remote;

import zalvoza.logic.algorithms.AlgorithmConfigurator;
import zalvoza.logic.algorithms.AlgorithmInfo;
import zalvoza.logic.algorithms.AlgorithmVersionId;
import zalvoza.logic.algorithms.CategorySet;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Extends java.rmi.Remote, so every method declares RemoteException, and callers must handle
 * network failure through it.
 */
public interface AlgorithmServiceInterface extends Remote {

	AlgorithmInfo[] getAllInfo() throws RemoteException;

	/**
	 * Null when no algorithm has this id.
	 */
	AlgorithmInfo getInfo(Object algorithmId) throws RemoteException;

	CategorySet getAllCategories() throws RemoteException;

	AlgorithmConfigurator createAlgorithmConfigurator(Object algorithmId, AlgorithmVersionId versionId)
			throws RemoteException;

}
