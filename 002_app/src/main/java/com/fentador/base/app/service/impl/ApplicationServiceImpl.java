/*
 * Implements the application service on MyBatis-Plus ServiceImpl, with Dozer copying data between
 * DTO, entity and VO. Records form a hierarchy through parentId, where 0 marks a root, and tree
 * rebuilds it in memory from a sorted and optionally filtered query. After each save or update,
 * the node's comma-separated service dictionary ids, codes and pool names are merged upward into
 * its ancestors one level at a time, inside the same transaction. Delete refuses any node that
 * still has children.
 */
package com.fentador.base.app.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.lang.tree.Tree;
import cn.hutool.core.lang.tree.TreeNode;
import cn.hutool.core.lang.tree.TreeNodeConfig;
import cn.hutool.core.lang.tree.TreeUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.app.dto.ApplicationDto;
import com.fentador.base.app.entity.Application;
import com.fentador.base.app.mapper.ApplicationMapper;
import com.fentador.base.app.service.ApplicationService;
import com.fentador.base.app.vo.ApplicationVo;
import com.fentador.common.core.exception.IncloudException;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ApplicationServiceImpl extends ServiceImpl<ApplicationMapper, Application> implements ApplicationService {
    private static final Logger log = LoggerFactory.getLogger(ApplicationServiceImpl.class);

    /**
     * Copies fields with matching names between DTO, entity and VO.
     */
    @Autowired
    private Mapper dozerMapper;

    @Override
    public List<Tree<String>> tree(ApplicationDto applicationDto) {
        LambdaQueryWrapper<Application> queryWrapper = new LambdaQueryWrapper<>();
        // The raw SQL fragment from the DTO is applied only when it is non-empty; otherwise every
        // row is listed.
        queryWrapper.apply(StrUtil.isNotEmpty(applicationDto.getDataPermissionSql()), applicationDto.getDataPermissionSql());
        queryWrapper.orderByAsc(Application::getSort);
        List<Application> list = super.list(queryWrapper);

        // Each row becomes a TreeNode whose id is the row id as a string, with parentId passed as
        // it is and sort used as the weight.
        List<TreeNode<? extends Serializable>> nodeList = list.stream().map(app -> new TreeNode<>(String.valueOf(app.getId()),
                app.getParentId(),
                app.getName(),
                app.getSort()))
                .collect(Collectors.toList());

        // Builds from root id "0". The extractor copies id, parent, weight and name into each
        // output map under the key names set by getTreeConfig.
        List<Tree<String>> treeList = TreeUtil.build(nodeList, "0", this.getTreeConfig(), (node, tree) -> {
            tree.setId(String.valueOf(node.getId()));
            tree.setParentId(String.valueOf(node.getParentId()));
            tree.setWeight(node.getWeight());
            tree.setName(node.getName());
        });
        return treeList;
    }

    /**
     * Renames the output keys so each tree map carries value, label and order in place of id, name
     * and weight.
     */
    private TreeNodeConfig getTreeConfig() {
        TreeNodeConfig treeNodeConfig = new TreeNodeConfig();
        treeNodeConfig.setWeightKey("order");
        treeNodeConfig.setIdKey("value");
        treeNodeConfig.setNameKey("label");
        return treeNodeConfig;
    }

    @Override
    public ApplicationVo get(Long id) {
        // A missing id yields null rather than an exception.
        Application application = Optional.ofNullable(super.getById(id)).orElse(null);
        return ObjectUtil.isNotEmpty(application) ? dozerMapper.map(application, ApplicationVo.class) : null;
    }

    @Override
    @Transactional
    public ApplicationVo save(ApplicationDto applicationDto) {
        Application application = dozerMapper.map(applicationDto, Application.class);
        boolean result = super.save(application);
        updateParentServiceAndPool(application);
        return result ? dozerMapper.map(application, ApplicationVo.class) : null;
    }

    /**
     * Merges this node's values into its parent, saves the parent, then recurses from the parent,
     * so each ancestor up to the root gathers the entries of its descendants. A parentId that
     * points to no row fails the Assert. Values are only ever appended here.
     */
    void updateParentServiceAndPool(Application application) {
        // 服务字典id、服务字典编号、连接池名称等，逐级添加
        if(application.getParentId() != 0L){
            Application parent = this.getById(application.getParentId());
            Assert.notNull(parent,"根据父节点ID获取不到相应对象！");
            parent.setServiceDictId(handleJoinStr(parent.getServiceDictId(),application.getServiceDictId()));
            parent.setServiceDictCode(handleJoinStr(parent.getServiceDictCode(),application.getServiceDictCode()));
            parent.setPoolName(handleJoinStr(parent.getPoolName(),application.getPoolName()));
            this.updateById(parent);
            updateParentServiceAndPool(parent);
        }
    }

    /**
     * Appends to source each comma-separated target value that is not already present. The
     * trailing split flags drop empty parts without trimming, and distinct removes repeats.
     * Example: source "a,b" and target "b,,c,c" split to b, c, c; filtering leaves c, c; distinct
     * leaves c; the result is "a,b,c".
     */
    String handleJoinStr(String source,String target){
        List<String> sources = StrUtil.split(source,",");
        List<String> targets = StrUtil.split(target,',',false,true);
        List<String> strings = targets.stream().filter(s -> !sources.contains(s)).distinct().toList();
        for (String s : strings) {
            // An empty source takes the first new value with no leading comma.
            source = StrUtil.isEmpty(source) ? s : source + "," + s;
        }
        return source;
    }

    @Override
    @Transactional
    public ApplicationVo update(ApplicationDto applicationDto) {
        // The timestamp is set on the DTO before mapping, so both the stored entity and the
        // returned VO carry it; the VO is built from the DTO and is not reread.
        applicationDto.setUpdateTime(LocalDateTime.now());
        Application application = dozerMapper.map(applicationDto, Application.class);
        boolean result = super.updateById(application);
        updateParentServiceAndPool(application);
        return result ? dozerMapper.map(applicationDto, ApplicationVo.class) : null;
    }

    @Override
    @Transactional
    public Boolean delete(Long id) {
        // Looks for any row whose parentId equals id. If one exists, IncloudException is thrown,
        // so a subtree has to be deleted from the leaves up.
        LambdaQueryWrapper<Application> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(Application::getParentId, id);
        if (CollectionUtil.isNotEmpty(this.list(queryWrapper))) {
            throw new IncloudException("当前节点下有子节点，不能删除！");
        }
        return super.removeById(id);
    }
}
