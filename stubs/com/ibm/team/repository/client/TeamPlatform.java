// Stand-in for the team repository host's platform: one in-memory repository per URI, no network.
package com.ibm.team.repository.client;

import java.util.HashMap;
import java.util.Map;

public class TeamPlatform {

	private static ITeamRepositoryService teamRepositoryService;

	public static boolean isStarted() {
		return teamRepositoryService != null;
	}

	public static void startup() {
		Map<String, ITeamRepository> repositories = new HashMap<>();
		teamRepositoryService = repositoryURI -> repositories.computeIfAbsent(repositoryURI,
				uri -> new InMemoryTeamRepository());
	}

	public static ITeamRepositoryService getTeamRepositoryService() {
		return teamRepositoryService;
	}
}
